/*
 * Abstract binding for the home mid-banner item layout, exposing its single ImageFilterView as
 * bannerImg. Static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() on to the component overloads,
 * which are marked deprecated.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public abstract class AdapterHomeMidBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView bannerImg;

  protected AdapterHomeMidBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView bannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
  }

  @NonNull
  public static AdapterHomeMidBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeMidBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeMidBannerBinding>inflateInternal(inflater, R.layout.adapter_home_mid_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeMidBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeMidBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<AdapterHomeMidBannerBinding>inflateInternal(inflater, R.layout.adapter_home_mid_banner, null, false, component);
  }

  public static AdapterHomeMidBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeMidBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_home_mid_banner layout for the cast to succeed.
    return (AdapterHomeMidBannerBinding)bind(component, view, R.layout.adapter_home_mid_banner);
  }
}
