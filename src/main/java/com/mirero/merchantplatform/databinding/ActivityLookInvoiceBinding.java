/*
 * Declares the binding type for activity_look_invoice, exposing the SmartRefreshLayout srlHome and
 * a bindable InvoiceListVm whose setter subclasses implement. Each inflate and bind overload
 * without a component argument delegates to its deprecated twin with DataBindingUtil's default
 * component, and those twins do the work through ViewDataBinding.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.vm.InvoiceListVm;

public abstract class ActivityLookInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout srlHome;

  @Bindable
  protected InvoiceListVm mInvoiceVm;

  protected ActivityLookInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout srlHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlHome = srlHome;
  }

  /**
   * Implementations store the view model in mInvoiceVm, which getInvoiceVm returns.
   */
  public abstract void setInvoiceVm(@Nullable InvoiceListVm InvoiceVm);

  @Nullable
  public InvoiceListVm getInvoiceVm() {
    return mInvoiceVm;
  }

  @NonNull
  public static ActivityLookInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_look_invoice into root, attaching only when attachToRoot
    // is true, and returns the binding typed for that layout.
    return ViewDataBinding.<ActivityLookInvoiceBinding>inflateInternal(inflater, R.layout.activity_look_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new view unattached, for callers that add it themselves.
    return ViewDataBinding.<ActivityLookInvoiceBinding>inflateInternal(inflater, R.layout.activity_look_invoice, null, false, component);
  }

  public static ActivityLookInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by activity_look_invoice, the layout this type
    // binds.
    return (ActivityLookInvoiceBinding)bind(component, view, R.layout.activity_look_invoice);
  }
}
