/*
 * Binds a one-TextView contacts row whose layout has no bound variables; it exposes only
 * contactsTitleTv, and the caller sets the text on that view itself. inflate builds a tree from
 * adapter_contacts_title_layout, optionally attached to a given root, and bind wraps an existing
 * view from that layout. The undeprecated overloads use DataBindingUtil's default component.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public abstract class AdapterContactsTitleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView contactsTitleTv;

    /**
     * The TextView is resolved before construction and stored once; nothing here rebinds it.
     */
    protected AdapterContactsTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contactsTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactsTitleTv = contactsTitleTv;
    }

    @NonNull
    public static AdapterContactsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and when attachToRoot is true it also becomes the
        // parent.
        return (AdapterContactsTitleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_contacts_title_layout, root, attachToRoot, component);
    }


    @NonNull
    public static AdapterContactsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactsTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Produces a detached tree that the caller adds to a parent.
        return (AdapterContactsTitleLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_contacts_title_layout, null, false, component);
    }


    @NonNull
    public static AdapterContactsTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactsTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from adapter_contacts_title_layout.
        return (AdapterContactsTitleLayoutBinding) bind(component, view, R.layout.adapter_contacts_title_layout);
    }
}
