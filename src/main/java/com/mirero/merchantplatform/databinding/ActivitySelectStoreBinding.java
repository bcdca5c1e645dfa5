/*
 * Typed handle for the store-selection layout: it holds only the bindable SelectStoreVm, because
 * its constructor takes no view fields. The static inflate and bind factories create a binding for
 * R.layout.activity_select_store or attach one to an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.mirero.merchantplatform.business.home.vm.SelectStoreVm;

public abstract class ActivitySelectStoreBinding extends ViewDataBinding {
  @Bindable
  protected SelectStoreVm mSelectVm;

  /**
   * No views are passed up, so the subclass keeps the views it needs as private fields.
   */
  protected ActivitySelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the view model and schedule a rebind; getSelectVm returns the stored
   * value or null.
   */
  public abstract void setSelectVm(@Nullable SelectStoreVm selectVm);

  @Nullable
  public SelectStoreVm getSelectVm() {
    return mSelectVm;
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving it to the caller to add the root
    // view.
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, null, false, component);
  }

  public static ActivitySelectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to have been inflated from activity_select_store.
   */
  @Deprecated
  public static ActivitySelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectStoreBinding)bind(component, view, R.layout.activity_select_store);
  }
}
