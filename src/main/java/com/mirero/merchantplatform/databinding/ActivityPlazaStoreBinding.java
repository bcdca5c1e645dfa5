/*
 * Declares the typed binding for the activity_plaza_store layout. It holds a nullable
 * ContactsStoreVm, which getStoreVm returns and the concrete subclass sets through setStoreVm.
 * Every inflate and bind overload ends in inflateInternal or bind with that layout id, and the
 * shorter overloads use DataBindingUtil's default component.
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
import com.mirero.merchantplatform.business.contacts.vm.ContactsStoreVm;

public abstract class ActivityPlazaStoreBinding extends ViewDataBinding {

    /**
     * Bindable so a subclass can report a new view model through notifyPropertyChanged.
     */
    @Bindable
    protected ContactsStoreVm mStoreVm;

    protected ActivityPlazaStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left abstract so the subclass decides how the value is stored and rebound; the parameter may
     * be null.
     */
    public abstract void setStoreVm(@Nullable ContactsStoreVm StoreVm);

    @Nullable
    public ContactsStoreVm getStoreVm() {
        return mStoreVm;
    }

    @NonNull
    public static ActivityPlazaStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for layout parameters and the caller
        // adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlazaStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlazaStoreBinding>inflateInternal(inflater, R.layout.activity_plaza_store, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlazaStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlazaStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a parent.
        return ViewDataBinding.<ActivityPlazaStoreBinding>inflateInternal(inflater, R.layout.activity_plaza_store, null, false, component);
    }

    public static ActivityPlazaStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlazaStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_plaza_store.
        return (ActivityPlazaStoreBinding)bind(component, view, R.layout.activity_plaza_store);
    }
}
