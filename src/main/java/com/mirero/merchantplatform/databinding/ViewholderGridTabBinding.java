/*
 * Declares the typed view holder for the viewholder_grid_tab layout, exposing its single Button.
 * No-component factories forward with DataBindingUtil.getDefaultComponent(), and the rest pass
 * R.layout.viewholder_grid_tab to ViewDataBinding's inflateInternal or bind.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public abstract class ViewholderGridTabBinding extends ViewDataBinding {
    @NonNull
    public final Button btnItem;

    /**
     * Stores the Button as given; _localFieldCount is forwarded to ViewDataBinding, and
     * ViewholderGridTabBindingImpl passes 0.
     */
    protected ViewholderGridTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnItem = btnItem;
    }

    @NonNull
    public static ViewholderGridTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tab is added to root; a null root attaches nothing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderGridTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating paths end here with R.layout.viewholder_grid_tab.
        return ViewDataBinding.<ViewholderGridTabBinding>inflateInternal(inflater, R.layout.viewholder_grid_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderGridTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderGridTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller adds getRoot() to a container itself.
        return ViewDataBinding.<ViewholderGridTabBinding>inflateInternal(inflater, R.layout.viewholder_grid_tab, null, false, component);
    }

    @NonNull
    public static ViewholderGridTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderGridTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding registered for this layout
        // id.
        return (ViewholderGridTabBinding)bind(component, view, R.layout.viewholder_grid_tab);
    }
}
