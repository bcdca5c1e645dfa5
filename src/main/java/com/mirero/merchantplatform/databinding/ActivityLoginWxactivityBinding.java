/*
 * Gives typed access to the views of the activity_login_wxactivity layout, plus its LoginVm
 * variable named loginWx. The views are a LoadingButton, an included WidgetPhoneSmsCodeBinding, an
 * image view and a text view. Static inflate and bind overloads create the binding; those without
 * a component pass DataBindingUtil's default component to the deprecated forms. The deprecated
 * forms call ViewDataBinding.inflateInternal or bind with R.layout.activity_login_wxactivity. A
 * subclass supplies the views and implements setLoginWx, and getLoginWx returns the stored value.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.login.vm.LoginVm;
import com.mirero.merchantplatform.common.widget.LoadingButton;

public abstract class ActivityLoginWxactivityBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnLogin;

  /**
   * A binding rather than a view, so the included widget's own views and variables are reached
   * through it.
   */
  @NonNull
  public final WidgetPhoneSmsCodeBinding includeLl;

  @NonNull
  public final ImageView loginBackIv;

  @NonNull
  public final TextView tvBingPhone;

  /**
   * Filled by the subclass's setLoginWx; it is null until set and returned unchecked by
   * getLoginWx.
   */
  @Bindable
  protected LoginVm mLoginWx;

  /**
   * _localFieldCount tells the base class how many observable slots its subclass may register
   * listeners in.
   */
  protected ActivityLoginWxactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton btnLogin, WidgetPhoneSmsCodeBinding includeLl,
      ImageView loginBackIv, TextView tvBingPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.includeLl = includeLl;
    this.loginBackIv = loginBackIv;
    this.tvBingPhone = tvBingPhone;
  }

  public abstract void setLoginWx(@Nullable LoginVm loginWx);

  @Nullable
  public LoginVm getLoginWx() {
    return mLoginWx;
  }

  @NonNull
  public static ActivityLoginWxactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWxactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityLoginWxactivityBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.activity_login_wxactivity, null, false, component);
  }

  @NonNull
  public static ActivityLoginWxactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWxactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached immediately only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return (ActivityLoginWxactivityBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.activity_login_wxactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWxactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWxactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_login_wxactivity instead of inflating a new one.
    return (ActivityLoginWxactivityBinding)bind(component, view, R.layout.activity_login_wxactivity);
  }
}
