/*
 * Abstract data-binding holder for the view_qjhome_data layout. It exposes the store RecyclerView,
 * five text views and a @Bindable HomeQJVm slot that the concrete subclass binds into them. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with the
 * view_qjhome_data layout id, using the default binding component when none is given. Calling
 * setHomeQJVm on the result supplies the data.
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
import com.mirero.merchantplatform.business.home.vm.HomeQJVm;
import com.mirero.merchantplatform.common.widget.BEBASFontTextView;

public abstract class ViewQjhomeDataBinding extends ViewDataBinding {
  /**
   * The subclass's bindings give this view its layout manager and its data list.
   */
  @NonNull
  public final RecyclerView rvStoreData;

  @NonNull
  public final TextView tvData12;

  @NonNull
  public final BEBASFontTextView tvData21;

  @NonNull
  public final TextView tvData22;

  @NonNull
  public final BEBASFontTextView tvData31;

  @NonNull
  public final TextView tvData32;

  /**
   * Stays null until setHomeQJVm runs, and getHomeQJVm returns it as is.
   */
  @Bindable
  protected HomeQJVm mHomeQJVm;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers.
   */
  protected ViewQjhomeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStoreData, TextView tvData12, BEBASFontTextView tvData21,
      TextView tvData22, BEBASFontTextView tvData31, TextView tvData32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStoreData = rvStoreData;
    this.tvData12 = tvData12;
    this.tvData21 = tvData21;
    this.tvData22 = tvData22;
    this.tvData31 = tvData31;
    this.tvData32 = tvData32;
  }

  public abstract void setHomeQJVm(@Nullable HomeQJVm homeQJVm);

  @Nullable
  public HomeQJVm getHomeQJVm() {
    return mHomeQJVm;
  }

  @NonNull
  public static ViewQjhomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQjhomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewQjhomeDataBinding>inflateInternal(inflater, R.layout.view_qjhome_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQjhomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQjhomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewQjhomeDataBinding>inflateInternal(inflater, R.layout.view_qjhome_data, null, false, component);
  }

  public static ViewQjhomeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQjhomeDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_qjhome_data layout, since the layout id
    // decides which binding is built.
    return (ViewQjhomeDataBinding)bind(component, view, R.layout.view_qjhome_data);
  }
}
