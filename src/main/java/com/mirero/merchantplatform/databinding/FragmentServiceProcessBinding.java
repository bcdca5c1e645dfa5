/*
 * Declares the typed handle for the fragment_service_process layout. It exposes the list view and
 * holds the bound ServiceProcessVm, whose setter a subclass supplies. The static inflate and bind
 * methods all pass R.layout.fragment_service_process to the data binding library, and the
 * overloads without a component argument fill in the library's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.home.vm.ServiceProcessVm;

public abstract class FragmentServiceProcessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Null until a view model is set; getServiceProcessVm returns it as is.
   */
  @Bindable
  protected ServiceProcessVm mServiceProcessVm;

  protected FragmentServiceProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setServiceProcessVm(@Nullable ServiceProcessVm ServiceProcessVm);

  @Nullable
  public ServiceProcessVm getServiceProcessVm() {
    return mServiceProcessVm;
  }

  @NonNull
  public static FragmentServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflateInternal(inflater, R.layout.fragment_service_process, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached, so no parent layout parameters
    // apply and the caller must add the root view itself.
    return inflateInternal(inflater, R.layout.fragment_service_process, null, false, component);
  }

  public static FragmentServiceProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is fragment_service_process, since that id picks the
    // binding to construct.
    return (FragmentServiceProcessBinding) bind(component, view, R.layout.fragment_service_process);
  }
}
