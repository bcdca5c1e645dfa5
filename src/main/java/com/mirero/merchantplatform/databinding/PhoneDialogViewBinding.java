/*
 * Exposes the call and cancel text views of phone_dialog_view, and builds the binding either by
 * inflating that layout or by binding a view that was already inflated. The convenience overloads
 * add DataBindingUtil's default component and fall through to the deprecated ones. Those pass the
 * layout id to ViewDataBinding, which creates the concrete binding.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  /**
   * Both views are TextViews, so a subclass must pass the call view first and the cancel view
   * second; reversing them still compiles but swaps the fields.
   */
  protected PhoneDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCall, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static PhoneDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneDialogViewBinding>inflateInternal(inflater, com.mirero.merchantplatform.R.layout.phone_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhoneDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhoneDialogViewBinding>inflateInternal(inflater, com.mirero.merchantplatform.R.layout.phone_dialog_view, null, false, component);
  }

  public static PhoneDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from phone_dialog_view.
    return (PhoneDialogViewBinding)bind(component, view, com.mirero.merchantplatform.R.layout.phone_dialog_view);
  }
}
