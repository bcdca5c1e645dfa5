/*
 * Declares the typed view holder for the view_user_info_for_real_name layout: an EditText for the
 * name, a TextView for the phone, and a bindable RealNameVm slot. All no-component factories
 * forward with DataBindingUtil.getDefaultComponent(), and the component-taking ones pass
 * R.layout.view_user_info_for_real_name to ViewDataBinding's inflateInternal or bind.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.personalcenter.vm.RealNameVm;

public abstract class ViewUserInfoForRealNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView tvPhone;
    /**
     * Written by ViewUserInfoForRealNameBindingImpl.setRealNameVm and read there by
     * executeBindings and the inverse text listener.
     */
    @Bindable
    protected RealNameVm mRealNameVm;

    /**
     * _localFieldCount is forwarded to ViewDataBinding; the Impl passes 3, one slot each for
     * phone, userName and canEdit.
     */
    protected ViewUserInfoForRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.tvPhone = tvPhone;
    }

    /**
     * In ViewUserInfoForRealNameBindingImpl this stores the model, marks it dirty and requests a
     * rebind.
     */
    public abstract void setRealNameVm(@Nullable RealNameVm realNameVm);

    @Nullable
    public RealNameVm getRealNameVm() {
        return mRealNameVm;
    }

    @NonNull
    public static ViewUserInfoForRealNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; a null root attaches
        // nothing.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserInfoForRealNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflating path ends here, always with R.layout.view_user_info_for_real_name.
        return ViewDataBinding.<ViewUserInfoForRealNameBinding>inflateInternal(inflater, R.layout.view_user_info_for_real_name, root, attachToRoot, component);
    }

    @NonNull
    public static ViewUserInfoForRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserInfoForRealNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller must place getRoot() into a view tree itself.
        return ViewDataBinding.<ViewUserInfoForRealNameBinding>inflateInternal(inflater, R.layout.view_user_info_for_real_name, null, false, component);
    }

    @NonNull
    public static ViewUserInfoForRealNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserInfoForRealNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding registered for this layout
        // id.
        return (ViewUserInfoForRealNameBinding)bind(component, view, R.layout.view_user_info_for_real_name);
    }
}
