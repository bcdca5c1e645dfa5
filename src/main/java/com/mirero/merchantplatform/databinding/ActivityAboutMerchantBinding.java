/*
 * Typed binding for the activity_about_merchant layout. It exposes each id-bearing view as a final
 * field and holds the AboutMerchantVm variable, while ActivityAboutMerchantBindingImpl fills those
 * fields and writes the views. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default binding component
 * when none is passed.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.setting.vm.AboutMerchantVm;

public abstract class ActivityAboutMerchantBinding extends ViewDataBinding {
  @NonNull
  public final TextView PrivacPolicy;

  @NonNull
  public final TextView UserAgreement;

  @NonNull
  public final ImageFilterView imImage;

  @NonNull
  public final ImageView ivDog;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvVersions;

  @NonNull
  public final LinearLayout updateAppLl;

  /**
   * Written by the subclass's setAboutVm, which also marks it dirty and schedules a rebind; null
   * until set.
   */
  @Bindable
  protected AboutMerchantVm mAboutVm;

  /**
   * The view arguments arrive already found in the inflated tree. _localFieldCount tells the base
   * class how many observable fields the subclass will register.
   */
  protected ActivityAboutMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PrivacPolicy, TextView UserAgreement, ImageFilterView imImage, ImageView ivDog,
      TextView tv1, TextView tv2, TextView tvPlatform, TextView tvVersions,
      LinearLayout updateAppLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PrivacPolicy = PrivacPolicy;
    this.UserAgreement = UserAgreement;
    this.imImage = imImage;
    this.ivDog = ivDog;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPlatform = tvPlatform;
    this.tvVersions = tvVersions;
    this.updateAppLl = updateAppLl;
  }

  public abstract void setAboutVm(@Nullable AboutMerchantVm aboutVm);

  @Nullable
  public AboutMerchantVm getAboutVm() {
    return mAboutVm;
  }

  @NonNull
  public static ActivityAboutMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; with attachToRoot false the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMerchantBinding>inflateInternal(inflater, R.layout.activity_about_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityAboutMerchantBinding>inflateInternal(inflater, R.layout.activity_about_merchant, null, false, component);
  }

  public static ActivityAboutMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view came from activity_about_merchant.
    return (ActivityAboutMerchantBinding)bind(component, view, R.layout.activity_about_merchant);
  }
}
