/*
 * Gives typed access to the views of the activity_invoice_list layout, plus its InvoiceVm
 * variable, and offers static factories that inflate or bind that layout. The views are two radio
 * buttons, a radio group, a constraint layout and a frame container. Overloads without a component
 * forward to the deprecated ones with DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_invoice_list. The subclass passes
 * the located views to the constructor and implements setBillVm, while getBillVm returns the
 * stored mBillVm.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.vm.InvoiceVm;

public abstract class ActivityInvoiceListBinding extends ViewDataBinding {
  /**
   * The subclass wires this button's click to showFragment(0) on the view model.
   */
  @NonNull
  public final RadioButton butThreeMonths;

  @NonNull
  public final ConstraintLayout clConst;

  @NonNull
  public final FrameLayout containerFl;

  /**
   * The subclass wires this button's click to showFragment(3) on the view model.
   */
  @NonNull
  public final RadioButton operationBtn;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Filled by the subclass's setBillVm and read by its click handlers at click time; it is null
   * until set.
   */
  @Bindable
  protected InvoiceVm mBillVm;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected ActivityInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton butThreeMonths, ConstraintLayout clConst, FrameLayout containerFl,
      RadioButton operationBtn, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butThreeMonths = butThreeMonths;
    this.clConst = clConst;
    this.containerFl = containerFl;
    this.operationBtn = operationBtn;
    this.radioGroup = radioGroup;
  }

  public abstract void setBillVm(@Nullable InvoiceVm billVm);

  @Nullable
  public InvoiceVm getBillVm() {
    return mBillVm;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityInvoiceListBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.activity_invoice_list, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached immediately only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return (ActivityInvoiceListBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.activity_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_invoice_list instead of inflating a new one.
    return (ActivityInvoiceListBinding)bind(component, view, R.layout.activity_invoice_list);
  }
}
