/*
 * Declares typed references to the item container, title and content text views of the
 * viewholder_steward_service layout, plus a bindable StewardServiceModel that drives them.
 * Subclasses must implement setServiceModel, while getServiceModel simply reads back the protected
 * field that setter fills. The static factories inflate or bind this layout id, and the overloads
 * without a component forward to those that take one, using the library's default component.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.businesscrad.entity.StewardServiceModel;

public abstract class ViewholderStewardServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected StewardServiceModel mServiceModel;

  protected ViewholderStewardServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llItem, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide how the new model reaches the views; this class only declares the
   * setter.
   */
  public abstract void setServiceModel(@Nullable StewardServiceModel serviceModel);

  @Nullable
  public StewardServiceModel getServiceModel() {
    return mServiceModel;
  }

  @NonNull
  public static ViewholderStewardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderStewardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderStewardServiceBinding>inflateInternal(inflater, R.layout.viewholder_steward_service, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderStewardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderStewardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree, since the root is null and attachToRoot is false.
    return ViewDataBinding.<ViewholderStewardServiceBinding>inflateInternal(inflater, R.layout.viewholder_steward_service, null, false, component);
  }

  public static ViewholderStewardServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderStewardServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from viewholder_steward_service.
    return (ViewholderStewardServiceBinding)bind(component, view, R.layout.viewholder_steward_service);
  }
}
