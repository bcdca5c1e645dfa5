/*
 * Gives typed access to the views of the activity_h5_web layout and to its H5WebVm variable, and
 * offers static factories that inflate or bind that layout. Each inflate or bind overload without
 * a component argument forwards to its deprecated counterpart with DataBindingUtil's default
 * component. That counterpart calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_h5_web. A concrete subclass passes the located views to the constructor and
 * implements setH5webVm, which fills the mH5webVm field that getH5webVm reads.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.githang.statusbar.StatusBarView;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseWebView;
import com.mirero.merchantplatform.business.webview.vm.H5WebVm;

public abstract class ActivityH5WebBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout h5RoolRl;

  @NonNull
  public final BaseWebView h5Web;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * A binding rather than a plain view, so the included title bar's title, right icon and click
   * handler are set through its own setters.
   */
  @NonNull
  public final BaseTitleBarLayoutBinding titleBar;

  @NonNull
  public final FrameLayout videoFl;

  @NonNull
  public final ProgressBar webPbar;

  /**
   * Filled by the subclass's setH5webVm; it may be null, and getH5webVm returns it without any
   * check.
   */
  @Bindable
  protected H5WebVm mH5webVm;

  /**
   * _localFieldCount tells the base class how many observable slots it may register listeners in;
   * the subclass passes 4.
   */
  protected ActivityH5WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout h5RoolRl, BaseWebView h5Web, StatusBarView statusBar,
      BaseTitleBarLayoutBinding titleBar, FrameLayout videoFl, ProgressBar webPbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.h5RoolRl = h5RoolRl;
    this.h5Web = h5Web;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.videoFl = videoFl;
    this.webPbar = webPbar;
  }

  public abstract void setH5webVm(@Nullable H5WebVm h5webVm);

  @Nullable
  public H5WebVm getH5webVm() {
    return mH5webVm;
  }

  @NonNull
  public static ActivityH5WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityH5WebBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.activity_h5_web, null, false, component);
  }

  @NonNull
  public static ActivityH5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached immediately only when attachToRoot is true; otherwise root only
    // supplies layout parameters, as with LayoutInflater.
    return (ActivityH5WebBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.activity_h5_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5WebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5WebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_h5_web instead of inflating a new one.
    return (ActivityH5WebBinding)bind(component, view, R.layout.activity_h5_web);
  }
}
