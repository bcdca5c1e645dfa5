/*
 * Declares the typed binding for R.layout.include_mine_insurance. It holds the bindable MineVm and
 * offers static inflate and bind entry points, which go through ViewDataBinding and return this
 * type. The concrete subclass supplies setMineVm and the view updates.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.mirero.merchantplatform.R;

public abstract class IncludeMineInsuranceBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the VM last set through setMineVm; getMineVm returns it and may return null.
     */
    @Bindable
    protected com.mirero.merchantplatform.business.mine.vm.MineVm mMineVm;

    protected IncludeMineInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMineVm(@Nullable com.mirero.merchantplatform.business.mine.vm.MineVm mineVm);
    @Nullable
    public com.mirero.merchantplatform.business.mine.vm.MineVm getMineVm() {
        return mMineVm;
    }

    @NonNull
    public static IncludeMineInsuranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and passes the parent and
        // attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeMineInsuranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.include_mine_insurance through inflateInternal and casts the result to
        // this binding type.
        return androidx.databinding.ViewDataBinding.<IncludeMineInsuranceBinding>inflateInternal(inflater, R.layout.include_mine_insurance, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeMineInsuranceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeMineInsuranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<IncludeMineInsuranceBinding>inflateInternal(inflater, R.layout.include_mine_insurance, null, false, component);
    }
    public static IncludeMineInsuranceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeMineInsuranceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that already exists; the view is expected to come from
        // R.layout.include_mine_insurance, since the result is cast to this type.
        return (IncludeMineInsuranceBinding)bind(component, view, R.layout.include_mine_insurance);
    }
}
