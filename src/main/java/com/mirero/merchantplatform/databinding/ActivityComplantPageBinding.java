/*
 * Typed handle for the activity_complant_page layout. It holds the included title bar's binding,
 * an image view and two text views as public final fields, together with the ComPlantVm the layout
 * binds to. The static inflate and bind factories all delegate to ViewDataBinding with
 * R.layout.activity_complant_page, and the overloads without a component argument use
 * DataBindingUtil's default component. A subclass supplies setComPant, which decides how a new
 * model reaches the views.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.vm.ComPlantVm;

public abstract class ActivityComplantPageBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBarLayoutBinding include;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvComPlantName;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Null until setComPant is called; the subclass reads it on each rebind and click.
   */
  @Bindable
  protected ComPlantVm mComPant;

  /**
   * include is a binding object rather than a view, so the title bar is driven through its own
   * binding.
   */
  protected ActivityComplantPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBarLayoutBinding include, ImageView ivPicture, TextView tvComPlantName,
      TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPicture = ivPicture;
    this.tvComPlantName = tvComPlantName;
    this.tvCountdown = tvCountdown;
  }

  public abstract void setComPant(@Nullable ComPlantVm comPant);

  @Nullable
  public ComPlantVm getComPant() {
    return mComPant;
  }

  @NonNull
  public static ActivityComplantPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplantPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplantPageBinding>inflateInternal(inflater, R.layout.activity_complant_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplantPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplantPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout params are applied.
    return ViewDataBinding.<ActivityComplantPageBinding>inflateInternal(inflater, R.layout.activity_complant_page, null, false, component);
  }

  public static ActivityComplantPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplantPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_complant_page layout.
    return (ActivityComplantPageBinding)bind(component, view, R.layout.activity_complant_page);
  }
}
