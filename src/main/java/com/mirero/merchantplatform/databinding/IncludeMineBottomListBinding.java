/*
 * Declares the binding for R.layout.include_mine_bottom_list, exposing two TextViews,
 * llMineLicense and llPushSet, plus a bindable MineListVm. setMineListVm is abstract;
 * IncludeMineBottomListBindingImpl stores the value and triggers a rebind. The static inflate and
 * bind overloads all pass this layout id to ViewDataBinding.inflateInternal or bind. When none is
 * given, DataBindingUtil's default component is used.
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

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.vm.MineListVm;

public abstract class IncludeMineBottomListBinding extends ViewDataBinding {
  @NonNull
  public final TextView llMineLicense;

  @NonNull
  public final TextView llPushSet;

  @Bindable
  protected MineListVm mMineListVm;

  protected IncludeMineBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llMineLicense, TextView llPushSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMineLicense = llMineLicense;
    this.llPushSet = llPushSet;
  }

  public abstract void setMineListVm(MineListVm mineListVm);

  public MineListVm getMineListVm() {
    return mMineListVm;
  }

  @NonNull
  public static IncludeMineBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMineBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMineBottomListBinding>inflateInternal(inflater, R.layout.include_mine_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMineBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMineBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMineBottomListBinding>inflateInternal(inflater, R.layout.include_mine_bottom_list, null, false, component);
  }

  /**
   * Attaches this binding to an already inflated view of this layout rather than inflating one.
   */
  public static IncludeMineBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMineBottomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeMineBottomListBinding)bind(component, view, R.layout.include_mine_bottom_list);
  }
}
