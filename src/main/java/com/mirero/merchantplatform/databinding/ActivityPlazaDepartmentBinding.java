/*
 * Declares the typed binding for the activity_plaza_department layout. It holds the nullable
 * ContactsDepartmentVm that getPalzaDeVm returns and leaves setPalzaDeVm to the concrete subclass.
 * Every static inflate and bind overload ends in inflateInternal or bind with that layout id, and
 * the shorter overloads supply DataBindingUtil's default component.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.contacts.vm.ContactsDepartmentVm;

public abstract class ActivityPlazaDepartmentBinding extends ViewDataBinding {

    /**
     * Marked bindable so the subclass can announce a new value through notifyPropertyChanged.
     */
    @Bindable
    protected ContactsDepartmentVm mPalzaDeVm;

    protected ActivityPlazaDepartmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation in ActivityPlazaDepartmentBindingImpl stores the value, marks it dirty
     * and requests a rebind; the getter below only returns the stored field.
     */
    public abstract void setPalzaDeVm(@Nullable ContactsDepartmentVm PalzaDeVm);

    @Nullable
    public ContactsDepartmentVm getPalzaDeVm() {
        return mPalzaDeVm;
    }

    @NonNull
    public static ActivityPlazaDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlazaDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlazaDepartmentBinding>inflateInternal(inflater, R.layout.activity_plaza_department, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlazaDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlazaDepartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityPlazaDepartmentBinding>inflateInternal(inflater, R.layout.activity_plaza_department, null, false, component);
    }

    public static ActivityPlazaDepartmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlazaDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_plaza_department.
        return (ActivityPlazaDepartmentBinding)bind(component, view, R.layout.activity_plaza_department);
    }
}
