/*
 * Declares the binding for the loading dialog layout, whose only named view is a
 * LottieAnimationView, plus static factories for R.layout.dialog_app_loading_layout. It has no
 * bindable variables, so callers work with lottieLoadView directly. Overloads that take no
 * component pass on DataBindingUtil's default component and end in inflateInternal or bind.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mirero.merchantplatform.R;

public abstract class DialogAppLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieLoadView;

  protected DialogAppLoadingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLoadView = lottieLoadView;
  }

  @NonNull
  public static DialogAppLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is inflated with the parent's layout parameters, but
    // adding it to the parent is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppLoadingLayoutBinding>inflateInternal(inflater, R.layout.dialog_app_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<DialogAppLoadingLayoutBinding>inflateInternal(inflater, R.layout.dialog_app_loading_layout, null, false, component);
  }

  @NonNull
  public static DialogAppLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from dialog_app_loading_layout.
    return (DialogAppLoadingLayoutBinding)bind(component, view, R.layout.dialog_app_loading_layout);
  }
}
