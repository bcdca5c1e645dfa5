/*
 * Declares the typed handle for the activity_complaint2 layout. It exposes public final references
 * to the submit button, two text inputs, a radio button and three text views, plus the ComplaintVm
 * the layout binds to. Callers get an instance through the static inflate or bind factories, which
 * all route into ViewDataBinding with R.layout.activity_complaint2. The view model is stored here
 * but is only assigned through the abstract setComplaintVm, so a subclass decides how a new model
 * triggers a rebind.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.vm.ComplaintVm;

public abstract class ActivityComplaint2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etComplaintContent;

  @NonNull
  public final EditText etComplaintRequirement;

  @NonNull
  public final RadioButton operationBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * Null until setComplaintVm is called; the implementing subclass reads it on every rebind and
   * every click.
   */
  @Bindable
  protected ComplaintVm mComplaintVm;

  /**
   * Receives views the subclass has already located. The first three arguments go straight to
   * ViewDataBinding, where _localFieldCount sizes the table of observable fields this binding can
   * watch.
   */
  protected ActivityComplaint2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etComplaintContent, EditText etComplaintRequirement,
      RadioButton operationBtn, TextView tvContent, TextView tvRequire, TextView tvSelectDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etComplaintContent = etComplaintContent;
    this.etComplaintRequirement = etComplaintRequirement;
    this.operationBtn = operationBtn;
    this.tvContent = tvContent;
    this.tvRequire = tvRequire;
    this.tvSelectDate = tvSelectDate;
  }

  public abstract void setComplaintVm(@Nullable ComplaintVm complaintVm);

  @Nullable
  public ComplaintVm getComplaintVm() {
    return mComplaintVm;
  }

  @NonNull
  public static ActivityComplaint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, so this is the overload to call
    // unless a custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaint2Binding>inflateInternal(inflater, R.layout.activity_complaint2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaint2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityComplaint2Binding>inflateInternal(inflater, R.layout.activity_complaint2, null, false, component);
  }

  public static ActivityComplaint2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaint2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_complaint2 layout.
    return (ActivityComplaint2Binding)bind(component, view, R.layout.activity_complaint2);
  }
}
