/*
 * Declares the typed handle for the fragment_plaza_activity layout. It exposes the loading
 * animation view and the list view as final fields, and holds the bound PlazaActivityVm, whose
 * setter a subclass supplies. Callers get an instance from one of the static inflate or bind
 * methods, each of which passes R.layout.fragment_plaza_activity to the data binding library. They
 * then hand a view model to setPlazaVm.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.home.vm.PlazaActivityVm;

public abstract class FragmentPlazaActivityBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieLoadView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Written by the implementing class's setter and read back by getPlazaVm; it is null until a
   * view model is set.
   */
  @Bindable
  protected PlazaActivityVm mPlazaVm;

  protected FragmentPlazaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieLoadView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLoadView = lottieLoadView;
    this.rvList = rvList;
  }

  public abstract void setPlazaVm(@Nullable PlazaActivityVm PlazaVm);

  @Nullable
  public PlazaActivityVm getPlazaVm() {
    return mPlazaVm;
  }

  @NonNull
  public static FragmentPlazaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component, so this form is the one to call when no
    // custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlazaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_plaza_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlazaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlazaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is attached nowhere, so the caller must add
    // binding.getRoot() to a container itself.
    return inflateInternal(inflater, R.layout.fragment_plaza_activity, null, false, component);
  }

  public static FragmentPlazaActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlazaActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_plaza_activity, since that layout id
    // selects which binding the library builds.
    return (FragmentPlazaActivityBinding) bind(component, view, R.layout.fragment_plaza_activity);
  }
}
