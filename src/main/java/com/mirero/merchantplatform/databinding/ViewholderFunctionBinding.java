/*
 * Declares the typed view holder for the viewholder_function layout: two ImageViews, a
 * LinearLayout item container and a title TextView, with no bindable variable. Every no-component
 * factory forwards with DataBindingUtil.getDefaultComponent(), and the component-taking ones pass
 * R.layout.viewholder_function to ViewDataBinding's inflateInternal or bind.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public abstract class ViewholderFunctionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the four views in parameter order; _localFieldCount goes to ViewDataBinding for
     * observable-field tracking.
     */
    protected ViewholderFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAction, ImageView ivLogo, LinearLayout llItem, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAction = ivAction;
        this.ivLogo = ivLogo;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewholderFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated item is added to root; a null root attaches nothing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflating path ends here, always with R.layout.viewholder_function.
        return ViewDataBinding.<ViewholderFunctionBinding>inflateInternal(inflater, R.layout.viewholder_function, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<ViewholderFunctionBinding>inflateInternal(inflater, R.layout.viewholder_function, null, false, component);
    }

    @NonNull
    public static ViewholderFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderFunctionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding registered for
        // R.layout.viewholder_function for this view.
        return (ViewholderFunctionBinding)bind(component, view, R.layout.viewholder_function);
    }
}
