/*
 * Declares the title bar binding: six view references, seven bindable values (title texts, icons,
 * visibility switches and a click listener) and static factories for
 * R.layout.base_title_bar_layout. Every value has a plain getter here but an abstract setter.
 * Writes therefore go through the concrete subclass, which records a dirty bit and requests a
 * rebind, while reads return the stored field directly. Factory overloads that take no component
 * use DataBindingUtil's default component and end in inflateInternal or bind.
 */
package com.mirero.merchantplatform.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public abstract class BaseTitleBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final LinearLayout titleRightLl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setTitle is called; the getter returns it unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mRightTitle;

  @Bindable
  protected Drawable mRightIcon;

  @Bindable
  protected Drawable mRightTitleIcon;

  /**
   * A boxed Boolean, so it can be unset; the getter then returns null rather than false.
   */
  @Bindable
  protected Boolean mHideBack;

  @Bindable
  protected Boolean mShowClose;

  /**
   * The implementation attaches this listener to titleRightLl.
   */
  @Bindable
  protected View.OnClickListener mOnRightTitleClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected BaseTitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClose, TextView searchTv, RelativeLayout titleBarLayout,
      LinearLayout titleRightLl, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.searchTv = searchTv;
    this.titleBarLayout = titleBarLayout;
    this.titleRightLl = titleRightLl;
    this.tvTitle = tvTitle;
  }

  /**
   * Only the stored field changes until a rebind runs and pushes the value into tvTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setRightTitle(@Nullable String rightTitle);

  @Nullable
  public String getRightTitle() {
    return mRightTitle;
  }

  public abstract void setRightIcon(@Nullable Drawable rightIcon);

  @Nullable
  public Drawable getRightIcon() {
    return mRightIcon;
  }

  public abstract void setRightTitleIcon(@Nullable Drawable rightTitleIcon);

  @Nullable
  public Drawable getRightTitleIcon() {
    return mRightTitleIcon;
  }

  /**
   * True hides the back arrow; false or null shows it, because the implementation unboxes null to
   * false.
   */
  public abstract void setHideBack(@Nullable Boolean hideBack);

  @Nullable
  public Boolean getHideBack() {
    return mHideBack;
  }

  /**
   * Works in the opposite sense to hideBack: true shows the close icon, and false or null hides
   * it.
   */
  public abstract void setShowClose(@Nullable Boolean showClose);

  @Nullable
  public Boolean getShowClose() {
    return mShowClose;
  }

  public abstract void setOnRightTitleClick(@Nullable View.OnClickListener onRightTitleClick);

  @Nullable
  public View.OnClickListener getOnRightTitleClick() {
    return mOnRightTitleClick;
  }

  @NonNull
  public static BaseTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, for callers that supply no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTitleBarLayoutBinding>inflateInternal(inflater, R.layout.base_title_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<BaseTitleBarLayoutBinding>inflateInternal(inflater, R.layout.base_title_bar_layout, null, false, component);
  }

  @NonNull
  public static BaseTitleBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from base_title_bar_layout.
    return (BaseTitleBarLayoutBinding)bind(component, view, R.layout.base_title_bar_layout);
  }
}
