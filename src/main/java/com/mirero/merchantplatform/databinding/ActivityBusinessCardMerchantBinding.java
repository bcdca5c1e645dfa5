/*
 * Declares typed handles to nine views of the activity_business_card_merchant layout, a bindable
 * CardVm property, and static inflate and bind factories. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated sibling, and those
 * siblings inflate or bind this layout. setMeCardVm is abstract, so a subclass decides how the
 * model is stored; getMeCardVm simply returns mMeCardVm.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.businesscrad.vm.CardVm;

public abstract class ActivityBusinessCardMerchantBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final ImageView ivRealNameFlag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSendMessage;

  @Bindable
  protected CardVm mMeCardVm;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the nine views arrive already looked
   * up, each stored as a public final handle.
   */
  protected ActivityBusinessCardMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivAvatar, ImageFilterView ivLogo,
      ImageView ivRealNameFlag, TextView tvAddress, TextView tvBrand, TextView tvName,
      TextView tvPhone, TextView tvRole, TextView tvSendMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.ivRealNameFlag = ivRealNameFlag;
    this.tvAddress = tvAddress;
    this.tvBrand = tvBrand;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
    this.tvSendMessage = tvSendMessage;
  }

  public abstract void setMeCardVm(@Nullable CardVm meCardVm);

  @Nullable
  public CardVm getMeCardVm() {
    return mMeCardVm;
  }

  @NonNull
  public static ActivityBusinessCardMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessCardMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCardMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields this layout's binding.
    return ViewDataBinding.<ActivityBusinessCardMerchantBinding>inflateInternal(inflater, R.layout.activity_business_card_merchant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCardMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to its
    // hierarchy.
    return ViewDataBinding.<ActivityBusinessCardMerchantBinding>inflateInternal(inflater, R.layout.activity_business_card_merchant, null, false, component);
  }

  public static ActivityBusinessCardMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCardMerchantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ActivityBusinessCardMerchantBinding)bind(component, view, R.layout.activity_business_card_merchant);
  }
}
