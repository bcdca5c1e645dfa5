/*
 * Typed binding for the activity_advshow layout. It has no id-bearing view fields and carries only
 * the AdvShowVm variable, which ActivityAdvshowBindingImpl reads to set images, text and click
 * actions. Every static inflate and bind method routes to ViewDataBinding with that layout id,
 * defaulting the binding component.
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
import com.mirero.merchantplatform.business.splash.vm.AdvShowVm;

public abstract class ActivityAdvshowBinding extends ViewDataBinding {
  @Bindable
  protected AdvShowVm mAdvShowVm;

  /**
   * Takes no views, since the subclass keeps its own references; the subclass passes 2 here, for
   * the two observable fields it watches.
   */
  protected ActivityAdvshowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also marks the view model dirty and schedules a rebind.
   */
  public abstract void setAdvShowVm(@Nullable AdvShowVm advShowVm);

  @Nullable
  public AdvShowVm getAdvShowVm() {
    return mAdvShowVm;
  }

  @NonNull
  public static ActivityAdvshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvshowBinding>inflateInternal(inflater, R.layout.activity_advshow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvshowBinding>inflateInternal(inflater, R.layout.activity_advshow, null, false, component);
  }

  public static ActivityAdvshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvshowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_advshow.
    return (ActivityAdvshowBinding)bind(component, view, R.layout.activity_advshow);
  }
}
