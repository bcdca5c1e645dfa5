/*
 * Declares the binding for R.layout.include_empty_layout, with three bindable values: a Boolean
 * show flag, a text string and a Drawable image. The getters here just return the fields, and the
 * setters are left abstract for a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. When no component is given,
 * DataBindingUtil's default component is used.
 */
package com.mirero.merchantplatform.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public abstract class IncludeEmptyLayoutBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mShow;

  @Bindable
  protected String mEmptyText;

  @Bindable
  protected Drawable mEmptyImageRes;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected IncludeEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShow(Boolean show);

  public Boolean getShow() {
    return mShow;
  }

  public abstract void setEmptyText(String emptyText);

  public String getEmptyText() {
    return mEmptyText;
  }

  public abstract void setEmptyImageRes(Drawable emptyImageRes);

  public Drawable getEmptyImageRes() {
    return mEmptyImageRes;
  }

  @NonNull
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeEmptyLayoutBinding>inflateInternal(inflater, R.layout.include_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeEmptyLayoutBinding>inflateInternal(inflater, R.layout.include_empty_layout, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one.
   */
  public static IncludeEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeEmptyLayoutBinding)bind(component, view, R.layout.include_empty_layout);
  }
}
