/*
 * Binding base type for the fragment_login_sms layout: it keeps final references to the views
 * found when the layout is mapped, one of them the binding of an included widget, together with
 * the LoginVm that the concrete subclass observes. The inflate overloads without a component, and
 * bind(View), fill in DataBindingUtil's default component and then reach inflateInternal or bind
 * with R.layout.fragment_login_sms.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.login.vm.LoginVm;
import com.mirero.merchantplatform.common.widget.LoadingButton;

public abstract class FragmentLoginSmsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnLogin;

  /**
   * This is a nested binding rather than a View, so its variables and rebinds are driven through
   * this binding; the subclass hands the view model to it.
   */
  @NonNull
  public final WidgetPhoneSmsCodeBinding includeLl;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView registerView;

  /**
   * Written only through setLoginSMSVm, which the subclass implements. getLoginSMSVm returns null
   * until then.
   */
  @Bindable
  protected LoginVm mLoginSMSVm;

  /**
   * Each view argument is taken from the array the subclass builds by mapping the inflated tree.
   * _localFieldCount sizes its listener slots.
   */
  protected FragmentLoginSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingButton btnLogin, WidgetPhoneSmsCodeBinding includeLl, ImageView ivWx,
      LinearLayout mainLl, TextView registerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.includeLl = includeLl;
    this.ivWx = ivWx;
    this.mainLl = mainLl;
    this.registerView = registerView;
  }

  public abstract void setLoginSMSVm(@Nullable LoginVm loginSMSVm);

  @Nullable
  public LoginVm getLoginSMSVm() {
    return mLoginSMSVm;
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSmsBinding>inflateInternal(inflater, R.layout.fragment_login_sms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentLoginSmsBinding>inflateInternal(inflater, R.layout.fragment_login_sms, null, false, component);
  }

  public static FragmentLoginSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (FragmentLoginSmsBinding)bind(component, view, R.layout.fragment_login_sms);
  }
}
