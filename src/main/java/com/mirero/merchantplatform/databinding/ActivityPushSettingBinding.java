/*
 * Declares the abstract binding for the push settings layout. It exposes its audio seek bar and
 * holds a bindable PushSettingVm. Its static inflate and bind factories all target
 * R.layout.activity_push_setting, and a subclass supplies setPushSettingVm.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.setting.vm.PushSettingVm;

public abstract class ActivityPushSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar audioSeekbar;

  /**
   * Set only through the subclass's setPushSettingVm, and null until then.
   */
  @Bindable
  protected PushSettingVm mPushSettingVm;

  protected ActivityPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSeekBar audioSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored exactly as the subclass constructor passes it.
    this.audioSeekbar = audioSeekbar;
  }

  public abstract void setPushSettingVm(@Nullable PushSettingVm pushSettingVm);

  @Nullable
  public PushSettingVm getPushSettingVm() {
    return mPushSettingVm;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, null, false, component);
  }

  public static ActivityPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the push setting layout.
    return (ActivityPushSettingBinding)bind(component, view, R.layout.activity_push_setting);
  }
}
