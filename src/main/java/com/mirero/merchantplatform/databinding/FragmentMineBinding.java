/*
 * Declares the typed binding for the fragment_mine layout. It holds three views that have ids as
 * final fields and a MineVm variable whose setter the implementation supplies. Every static
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_mine, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.view.MineEntryView;
import com.mirero.merchantplatform.business.mine.vm.MineVm;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView fireFightTv;

  @NonNull
  public final SmartRefreshLayout srlMine;

  @NonNull
  public final MineEntryView viewMineEntry;

  /**
   * Protected so the implementing class's setMineVm can store it; getMineVm returns it unchanged.
   */
  @Bindable
  protected MineVm mMineVm;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fireFightTv, SmartRefreshLayout srlMine, MineEntryView viewMineEntry) {
    // The base class reserves _localFieldCount registration slots for observables read by the
    // layout's expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.fireFightTv = fireFightTv;
    this.srlMine = srlMine;
    this.viewMineEntry = viewMineEntry;
  }

  public abstract void setMineVm(@Nullable MineVm mineVm);

  @Nullable
  public MineVm getMineVm() {
    return mMineVm;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached and the caller must place it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is narrowed here to this layout's type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
