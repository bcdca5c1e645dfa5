/*
 * Typed binding for the activity_apply layout, exposing its RecyclerView as dataRv and holding the
 * ApplyVm variable for a subclass to bind. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_apply, using the default
 * component when none is given.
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
import com.mirero.merchantplatform.business.mine.vm.ApplyVm;

public abstract class ActivityApplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRv;

  /**
   * Written by the subclass's setApplyVm and read back through getApplyVm; null until set.
   */
  @Bindable
  protected ApplyVm mApplyVm;

  /**
   * dataRv must be the RecyclerView already found in the inflated tree; its adapter and layout
   * manager are not set here.
   */
  protected ActivityApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dataRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRv = dataRv;
  }

  public abstract void setApplyVm(@Nullable ApplyVm applyVm);

  @Nullable
  public ApplyVm getApplyVm() {
    return mApplyVm;
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the caller adds the returned root to a
    // parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without a container.
    return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, null, false, component);
  }

  public static ActivityApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyBinding)bind(component, view, R.layout.activity_apply);
  }
}
