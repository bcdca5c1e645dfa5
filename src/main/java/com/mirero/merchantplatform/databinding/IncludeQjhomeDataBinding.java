/*
 * Declares the typed binding for R.layout.include_qjhome_data. It exposes the RecyclerView
 * rvStoreData for callers to set up and holds the bindable HomeQJVm. Static inflate and bind
 * helpers go through ViewDataBinding and return this type, and the subclass supplies setHomeQJVm
 * and the view updates.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.mirero.merchantplatform.R;

public abstract class IncludeQjhomeDataBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Nothing in these bindings sets an adapter or items on this RecyclerView, so the caller
     * configures it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStoreData;
    @Bindable
    protected com.mirero.merchantplatform.business.home.vm.HomeQJVm mHomeQJVm;

    protected IncludeQjhomeDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvStoreData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvStoreData = rvStoreData;
    }
    public abstract void setHomeQJVm(@Nullable com.mirero.merchantplatform.business.home.vm.HomeQJVm homeQJVm);
    @Nullable
    public com.mirero.merchantplatform.business.home.vm.HomeQJVm getHomeQJVm() {
        return mHomeQJVm;
    }

    @NonNull
    public static IncludeQjhomeDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards the parent and attachToRoot
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeQjhomeDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.include_qjhome_data through inflateInternal and casts the result to
        // this type.
        return androidx.databinding.ViewDataBinding.<IncludeQjhomeDataBinding>inflateInternal(inflater, R.layout.include_qjhome_data, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeQjhomeDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeQjhomeDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root.
        return androidx.databinding.ViewDataBinding.<IncludeQjhomeDataBinding>inflateInternal(inflater, R.layout.include_qjhome_data, null, false, component);
    }
    public static IncludeQjhomeDataBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeQjhomeDataBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view, which is expected to come from
        // R.layout.include_qjhome_data.
        return (IncludeQjhomeDataBinding)bind(component, view, R.layout.include_qjhome_data);
    }
}
