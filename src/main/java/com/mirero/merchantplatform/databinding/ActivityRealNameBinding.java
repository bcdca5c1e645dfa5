/*
 * Holds the view references and the RealNameVm variable for the activity_real_name layout, and
 * offers static inflate and bind factories that create a binding for that layout or attach one to
 * a view already inflated from it. A concrete subclass implements setRealNameVm, while
 * getRealNameVm returns the protected field.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.personalcenter.vm.RealNameVm;
import com.mirero.merchantplatform.common.widget.pictureupload.CertificateUpload;

public abstract class ActivityRealNameBinding extends ViewDataBinding {

  // bindable
  @Nullable
  protected RealNameVm mRealNameVm;

  // views
  @NonNull
  public final Button btnSubmit;
  @NonNull
  public final FrameLayout containerFl;
  @NonNull
  public final RadioButton rbOther;
  @NonNull
  public final RadioButton rbSfz;
  @NonNull
  public final RadioGroup rg;
  @NonNull
  public final CertificateUpload widgetCertificateUpload;

  /**
   * _localFieldCount goes to ViewDataBinding to size the observable slots; the view arguments are
   * stored exactly as passed.
   */
  protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, FrameLayout containerFl, RadioButton rbOther, RadioButton rbSfz,
      RadioGroup rg, CertificateUpload widgetCertificateUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.containerFl = containerFl;
    this.rbOther = rbOther;
    this.rbSfz = rbSfz;
    this.rg = rg;
    this.widgetCertificateUpload = widgetCertificateUpload;
  }

  public abstract void setRealNameVm(@Nullable RealNameVm RealNameVm);

  @Nullable
  public RealNameVm getRealNameVm() {
    return mRealNameVm;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload, which inflates
   * activity_real_name.
   */
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityRealNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false means the inflated layout has no parent and is not attached anywhere.
    return (ActivityRealNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View view) {
    // Attaches to an existing view inflated from activity_real_name, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityRealNameBinding)bind(bindingComponent, view, R.layout.activity_real_name);
  }
}
