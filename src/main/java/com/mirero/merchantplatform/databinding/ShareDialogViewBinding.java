/*
 * Gives callers the RecyclerView and cancel text view of share_dialog_view, created either by
 * inflating that layout through ViewDataBinding or by binding a view tree already inflated from
 * it. Each public overload without a component argument supplies DataBindingUtil's default
 * component and forwards to its deprecated twin. Only that twin names the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShareDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShareList;

  @NonNull
  public final TextView tvCancel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the RecyclerView and text
   * view arrive already located by the subclass.
   */
  protected ShareDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvShareList, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShareList = rvShareList;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ShareDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload for callers that do not pass a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareDialogViewBinding>inflateInternal(inflater, com.mirero.merchantplatform.R.layout.share_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the view detached, so the caller decides where it is
    // attached.
    return ViewDataBinding.<ShareDialogViewBinding>inflateInternal(inflater, com.mirero.merchantplatform.R.layout.share_dialog_view, null, false, component);
  }

  public static ShareDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from share_dialog_view.
    return (ShareDialogViewBinding)bind(component, view, com.mirero.merchantplatform.R.layout.share_dialog_view);
  }
}
