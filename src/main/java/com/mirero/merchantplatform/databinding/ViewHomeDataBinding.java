/*
 * Abstract data-binding holder for the view_home_data layout. It exposes typed references to
 * eleven text views and a @Bindable HomeVm slot that the concrete subclass fills and binds into
 * those views. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind,
 * always with the view_home_data layout id. When no component is given, the default binding
 * component is used. The expected order is to inflate or bind first and then call setHomeVm on the
 * result to supply data.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.home.vm.HomeVm;
import com.mirero.merchantplatform.common.widget.BEBASFontTextView;

public abstract class ViewHomeDataBinding extends ViewDataBinding {
  /**
   * Each tvDataN1 uses the BEBAS font text view type and sits beside a plain TextView tvDataN2.
   */
  @NonNull
  public final BEBASFontTextView tvData11;

  @NonNull
  public final TextView tvData12;

  @NonNull
  public final BEBASFontTextView tvData21;

  @NonNull
  public final TextView tvData22;

  @NonNull
  public final BEBASFontTextView tvData31;

  @NonNull
  public final TextView tvData32;

  @NonNull
  public final BEBASFontTextView tvData41;

  @NonNull
  public final TextView tvData42;

  @NonNull
  public final BEBASFontTextView tvData51;

  @NonNull
  public final TextView tvData52;

  @NonNull
  public final TextView tvDataMore;

  /**
   * Stays null until setHomeVm runs. getHomeVm returns it as is, and the subclass's bindings read
   * it.
   */
  @Bindable
  protected HomeVm mHomeVm;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots that the subclass tracks.
   */
  protected ViewHomeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BEBASFontTextView tvData11, TextView tvData12, BEBASFontTextView tvData21,
      TextView tvData22, BEBASFontTextView tvData31, TextView tvData32,
      BEBASFontTextView tvData41, TextView tvData42, BEBASFontTextView tvData51,
      TextView tvData52, TextView tvDataMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvData11 = tvData11;
    this.tvData12 = tvData12;
    this.tvData21 = tvData21;
    this.tvData22 = tvData22;
    this.tvData31 = tvData31;
    this.tvData32 = tvData32;
    this.tvData41 = tvData41;
    this.tvData42 = tvData42;
    this.tvData51 = tvData51;
    this.tvData52 = tvData52;
    this.tvDataMore = tvDataMore;
  }

  public abstract void setHomeVm(@Nullable HomeVm homeVm);

  @Nullable
  public HomeVm getHomeVm() {
    return mHomeVm;
  }

  @NonNull
  public static ViewHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeDataBinding>inflateInternal(inflater, R.layout.view_home_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeDataBinding>inflateInternal(inflater, R.layout.view_home_data, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The layout id decides which binding is built, so the
   * view must be the root of a view_home_data layout.
   */
  public static ViewHomeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHomeDataBinding)bind(component, view, R.layout.view_home_data);
  }
}
