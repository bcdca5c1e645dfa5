/*
 * Binds a contacts text list item whose layout has no bound variables; it only exposes the name
 * TextView, which callers fill in directly. Instances come from inflate, which builds a tree from
 * adapter_contacts_text_layout, or from bind on a view already inflated from that layout. The
 * undeprecated overloads pass DataBindingUtil's default component.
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

public abstract class AdapterContactsTextLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    /**
     * The TextView arrives already resolved and is stored once; nothing in this class rebinds it,
     * so text must be set through tvName.
     */
    protected AdapterContactsTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterContactsTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactsTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and when attachToRoot is true it also becomes the
        // parent.
        return (AdapterContactsTextLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_contacts_text_layout, root, attachToRoot, component);
    }


    @NonNull
    public static AdapterContactsTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactsTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Produces a detached tree that the caller adds to a parent.
        return (AdapterContactsTextLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_contacts_text_layout, null, false, component);
    }


    @NonNull
    public static AdapterContactsTextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactsTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from adapter_contacts_text_layout.
        return (AdapterContactsTextLayoutBinding) bind(component, view, R.layout.adapter_contacts_text_layout);
    }
}
