/*
 * Declares the binding type for the notice detail list layout. It exposes no views as fields, only
 * the NoticeDetailVm variable, which a subclass sets through setNoticeDetailVm. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_notice_detail_list. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.message.vm.NoticeDetailVm;

public abstract class ActivityNoticeDetailListBinding extends ViewDataBinding {

  // variables
  @Nullable
  @Bindable
  protected NoticeDetailVm mNoticeDetailVm;

  /**
   * Takes no view arguments because the layout exposes none. _localFieldCount tells the base class
   * how many observables the subclass may register.
   */
  protected ActivityNoticeDetailListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * The implementation is expected to store the view model and schedule a rebind.
   * getNoticeDetailVm only returns the stored field.
   */
  public abstract void setNoticeDetailVm(@Nullable NoticeDetailVm NoticeDetailVm);
  @Nullable
  public NoticeDetailVm getNoticeDetailVm() {
    return mNoticeDetailVm;
  }


  @NonNull
  public static ActivityNoticeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return (ActivityNoticeDetailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_detail_list, null, false, _bindingComponent);
  }

  @Nullable
  @Deprecated
  public static ActivityNoticeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return (ActivityNoticeDetailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_detail_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityNoticeDetailListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  @Deprecated
  public static ActivityNoticeDetailListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds a view tree already inflated from activity_notice_detail_list and casts the result to
    // this type.
    return (ActivityNoticeDetailListBinding)bind(_bindingComponent, view, R.layout.activity_notice_detail_list);
  }

}
