/*
 * Declares the typed view fields and entry points for the fragment_home_qj layout bound to a
 * HomeQJVm. Each inflate and bind variant ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home_qj, using the default component when the caller gives none. A subclass
 * supplies setHomeQJVm, and the constructor receives views already found in the inflated tree.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.home.vm.HomeQJVm;
import com.youth.banner.Banner;

/**
 * Abstract: inflateInternal and bind return a concrete subclass that implements setHomeQJVm and
 * the binding work.
 */
public abstract class FragmentHomeQjBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLl;

  @NonNull
  public final ImageView emptyBannerView;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final ImageFilterView ivHomeAvatar;

  @NonNull
  public final ImageView ivHomeQrcode;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvQjhomePlazaActivity;

  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final TextView tvHomeOrgInfo;

  /**
   * Written by the subclass through setHomeQJVm and returned by getHomeQJVm; it stays null until a
   * view model is set.
   */
  @Bindable
  protected HomeQJVm mHomeQJVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * each view comes in as a ready reference in parameter order and is stored in a final field.
   */
  protected FragmentHomeQjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLl, ImageView emptyBannerView, Banner homeBanner, Toolbar homeToolbar,
      ImageFilterView ivHomeAvatar, ImageView ivHomeQrcode, CoordinatorLayout mainContent,
      RecyclerView rvQjhomePlazaActivity, SmartRefreshLayout srlHome, TextView tvHomeOrgInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLl = appbarLl;
    this.emptyBannerView = emptyBannerView;
    this.homeBanner = homeBanner;
    this.homeToolbar = homeToolbar;
    this.ivHomeAvatar = ivHomeAvatar;
    this.ivHomeQrcode = ivHomeQrcode;
    this.mainContent = mainContent;
    this.rvQjhomePlazaActivity = rvQjhomePlazaActivity;
    this.srlHome = srlHome;
    this.tvHomeOrgInfo = tvHomeOrgInfo;
  }

  public abstract void setHomeQJVm(@Nullable HomeQJVm homeQJVm);

  @Nullable
  public HomeQJVm getHomeQJVm() {
    return mHomeQJVm;
  }

  @NonNull
  public static FragmentHomeQjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeQjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeQjBinding>inflateInternal(inflater, R.layout.fragment_home_qj, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeQjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeQjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentHomeQjBinding>inflateInternal(inflater, R.layout.fragment_home_qj, null, false, component);
  }

  @NonNull
  public static FragmentHomeQjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeQjBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the layout id tells
    // the base class which binding to build for it.
    return (FragmentHomeQjBinding)bind(component, view, R.layout.fragment_home_qj);
  }
}
