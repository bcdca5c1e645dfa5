/*
 * Declares the binding type for the manager business-card layout. It holds the eight views the
 * layout exposes and the CardVm variable. Its inflate and bind factories all pass
 * R.layout.activity_manager_card to ViewDataBinding.inflateInternal or bind. The overloads without
 * a component argument fill in DataBindingUtil's default component. A subclass supplies the views
 * already cast and implements setManagerVm.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.businesscrad.vm.CardVm;

public abstract class ActivityManagerCardBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView avatarIv;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStewardService;
  @NonNull
  public final TextView tvDepartment;
  @NonNull
  public final TextView tvDes;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvSendMessage;
  @NonNull
  public final TextView tvStewardService;
  // variables
  @Nullable
  @Bindable
  protected CardVm mManagerVm;

  /**
   * _localFieldCount is the number of observables the subclass may register. The views arrive
   * already cast from the subclass's mapped array and are stored unchanged.
   */
  protected ActivityManagerCardBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
      , @NonNull androidx.constraintlayout.utils.widget.ImageFilterView avatarIv
      , @NonNull androidx.recyclerview.widget.RecyclerView rvStewardService
      , @NonNull TextView tvDepartment
      , @NonNull TextView tvDes
      , @NonNull TextView tvName
      , @NonNull TextView tvPhone
      , @NonNull TextView tvSendMessage
      , @NonNull TextView tvStewardService
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.rvStewardService = rvStewardService;
    this.tvDepartment = tvDepartment;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSendMessage = tvSendMessage;
    this.tvStewardService = tvStewardService;
  }
  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind. getManagerVm
   * only returns the stored field and triggers nothing.
   */
  public abstract void setManagerVm(@Nullable CardVm ManagerVm);
  @Nullable
  public CardVm getManagerVm() {
    return mManagerVm;
  }


  @NonNull
  public static ActivityManagerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so the inflated tree has no
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManagerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates with a null parent and attachToRoot false. The root view's XML layout parameters
    // are therefore not resolved against any parent.
    return (ActivityManagerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manager_card, null, false, _bindingComponent);
  }

  @Nullable
  @Deprecated
  public static ActivityManagerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityManagerCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manager_card, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityManagerCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  @Deprecated
  public static ActivityManagerCardBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds a view tree that was already inflated from activity_manager_card, and casts the result
    // to this type.
    return (ActivityManagerCardBinding)bind(_bindingComponent, view, R.layout.activity_manager_card);
  }

}
