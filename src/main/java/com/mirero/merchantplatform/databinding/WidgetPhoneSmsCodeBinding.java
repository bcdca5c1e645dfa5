/*
 * Declares typed references to the checkbox, SMS code field, list container and privacy policy
 * text of the widget_phone_sms_code layout, along with a bindable LoginVm. Concrete subclasses
 * implement setLoginVm, and getLoginVm reads back the protected field. The static factories
 * inflate or bind this layout id, and the component-free overloads forward the library's default
 * component to those that accept one.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.login.vm.LoginVm;

public abstract class WidgetPhoneSmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayout llList1;

  @NonNull
  public final TextView privacyPolicyTv;

  /**
   * Null until set; only this class and its subclasses can write it, and getLoginVm returns it as
   * is.
   */
  @Bindable
  protected LoginVm mLoginVm;

  protected WidgetPhoneSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText etSmsCode, LinearLayout llList1, TextView privacyPolicyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etSmsCode = etSmsCode;
    this.llList1 = llList1;
    this.privacyPolicyTv = privacyPolicyTv;
  }

  /**
   * Abstract here, so how a LoginVm reaches the views is up to the implementing subclass.
   */
  public abstract void setLoginVm(@Nullable LoginVm loginVm);

  @Nullable
  public LoginVm getLoginVm() {
    return mLoginVm;
  }

  @NonNull
  public static WidgetPhoneSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPhoneSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: the tree joins root only when a root is
    // given and attachToRoot is true.
    return ViewDataBinding.<WidgetPhoneSmsCodeBinding>inflateInternal(inflater, R.layout.widget_phone_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetPhoneSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetPhoneSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached tree that the caller must add to a parent.
    return ViewDataBinding.<WidgetPhoneSmsCodeBinding>inflateInternal(inflater, R.layout.widget_phone_sms_code, null, false, component);
  }

  public static WidgetPhoneSmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetPhoneSmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from widget_phone_sms_code.
    return (WidgetPhoneSmsCodeBinding)bind(component, view, R.layout.widget_phone_sms_code);
  }
}
