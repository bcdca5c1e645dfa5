/*
 * Declares the abstract binding for the privacy settings layout. It exposes the address book
 * switch icon and the camera, microphone and picture rows as final view references, and holds the
 * bindable PrivacySettingVm. Its static inflate and bind factories all resolve to
 * R.layout.activity_privacy_setting.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.setting.vm.PrivacySettingVm;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressBookSwitch;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llMicrophone;

  @NonNull
  public final LinearLayout llPicture;

  /**
   * Filled only by the subclass's setPrivacyVm; getPrivacyVm returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected PrivacySettingVm mPrivacyVm;

  /**
   * The views come from the subclass's binding array; this constructor only stores them.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddressBookSwitch, LinearLayout llCamera,
      LinearLayout llMicrophone, LinearLayout llPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressBookSwitch = ivAddressBookSwitch;
    this.llCamera = llCamera;
    this.llMicrophone = llMicrophone;
    this.llPicture = llPicture;
  }

  public abstract void setPrivacyVm(@Nullable PrivacySettingVm privacyVm);

  @Nullable
  public PrivacySettingVm getPrivacyVm() {
    return mPrivacyVm;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated overloads that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from the privacy setting
    // layout.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
