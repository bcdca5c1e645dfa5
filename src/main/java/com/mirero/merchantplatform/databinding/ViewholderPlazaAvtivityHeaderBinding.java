/*
 * Declares the typed view holder for the viewholder_plaza_avtivity_header layout, exposing one
 * header TextView. No-component factories forward with DataBindingUtil.getDefaultComponent(), and
 * the rest pass R.layout.viewholder_plaza_avtivity_header to ViewDataBinding's inflateInternal or
 * bind.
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

public abstract class ViewholderPlazaAvtivityHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHeader;

    /**
     * Stores the header TextView; _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected ViewholderPlazaAvtivityHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static ViewholderPlazaAvtivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated header is added to root; a null root attaches
        // nothing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderPlazaAvtivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating paths end here with R.layout.viewholder_plaza_avtivity_header.
        return ViewDataBinding.<ViewholderPlazaAvtivityHeaderBinding>inflateInternal(inflater, R.layout.viewholder_plaza_avtivity_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderPlazaAvtivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderPlazaAvtivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller adds getRoot() to a container itself.
        return ViewDataBinding.<ViewholderPlazaAvtivityHeaderBinding>inflateInternal(inflater, R.layout.viewholder_plaza_avtivity_header, null, false, component);
    }

    @NonNull
    public static ViewholderPlazaAvtivityHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderPlazaAvtivityHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding registered for this layout
        // id.
        return (ViewholderPlazaAvtivityHeaderBinding)bind(component, view, R.layout.viewholder_plaza_avtivity_header);
    }
}
