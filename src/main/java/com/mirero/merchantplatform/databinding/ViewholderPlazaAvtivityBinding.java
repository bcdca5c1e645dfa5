/*
 * Declares the typed view holder for the viewholder_plaza_avtivity layout, exposing four
 * TextViews: plaza, time, title and type. No-component factories forward with
 * DataBindingUtil.getDefaultComponent(), and the rest pass R.layout.viewholder_plaza_avtivity to
 * ViewDataBinding's inflateInternal or bind.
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

public abstract class ViewholderPlazaAvtivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPlaza;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;

    /**
     * Stores the four TextViews in parameter order; _localFieldCount goes to ViewDataBinding for
     * observable-field tracking.
     */
    protected ViewholderPlazaAvtivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvPlaza, TextView tvTime, TextView tvTitle, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPlaza = tvPlaza;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    public static ViewholderPlazaAvtivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; a null root attaches nothing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderPlazaAvtivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating paths end here with R.layout.viewholder_plaza_avtivity.
        return ViewDataBinding.<ViewholderPlazaAvtivityBinding>inflateInternal(inflater, R.layout.viewholder_plaza_avtivity, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderPlazaAvtivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderPlazaAvtivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller adds getRoot() to a container itself.
        return ViewDataBinding.<ViewholderPlazaAvtivityBinding>inflateInternal(inflater, R.layout.viewholder_plaza_avtivity, null, false, component);
    }

    @NonNull
    public static ViewholderPlazaAvtivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderPlazaAvtivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding registered for this layout
        // id.
        return (ViewholderPlazaAvtivityBinding)bind(component, view, R.layout.viewholder_plaza_avtivity);
    }
}
