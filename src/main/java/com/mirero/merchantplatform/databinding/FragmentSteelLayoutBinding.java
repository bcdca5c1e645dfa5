/*
 * Declares the typed handle for the fragment_steel_layout layout. It exposes three list views and
 * two text views as final fields, and holds the bound ServiceToolVm, whose setter a subclass
 * supplies. Instances come from the static inflate or bind methods, each of which hands
 * R.layout.fragment_steel_layout to the data binding library. The forms without a component
 * argument use the library's default component.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.servicetool.vm.ServiceToolVm;

public abstract class FragmentSteelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commonToolRv;

  @NonNull
  public final RecyclerView toolItemRv;

  @NonNull
  public final RecyclerView toolTypeRv;

  @NonNull
  public final TextView tvFunctionEdit;

  @NonNull
  public final TextView tvFunctionType;

  /**
   * Null until setServiceToolVm runs in the implementing class; getServiceToolVm returns it
   * unchanged.
   */
  @Bindable
  protected ServiceToolVm mServiceToolVm;

  /**
   * Receives view references already located by the subclass; the local field count tells the base
   * class how many observables the subclass may register.
   */
  protected FragmentSteelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commonToolRv, RecyclerView toolItemRv, RecyclerView toolTypeRv,
      TextView tvFunctionEdit, TextView tvFunctionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolRv = commonToolRv;
    this.toolItemRv = toolItemRv;
    this.toolTypeRv = toolTypeRv;
    this.tvFunctionEdit = tvFunctionEdit;
    this.tvFunctionType = tvFunctionType;
  }

  public abstract void setServiceToolVm(@Nullable ServiceToolVm ServiceToolVm);

  @Nullable
  public ServiceToolVm getServiceToolVm() {
    return mServiceToolVm;
  }

  @NonNull
  public static FragmentSteelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSteelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the result to root only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.fragment_steel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSteelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSteelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the root view to a container itself.
    return inflateInternal(inflater, R.layout.fragment_steel_layout, null, false, component);
  }

  public static FragmentSteelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSteelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from fragment_steel_layout, since that id picks
    // the binding the library builds.
    return (FragmentSteelLayoutBinding) bind(component, view, R.layout.fragment_steel_layout);
  }
}
