/*
 * Declares the typed binding for the fragment_mine2 layout. It holds the four views that have ids
 * as final fields plus the MineVm variable, and leaves setMineVm to its implementation. Each
 * static inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_mine2, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.githang.statusbar.StatusBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.vm.MineVm;

public abstract class FragmentMine2Binding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mineBottomListFm;

  @NonNull
  public final NestedScrollView nestSc;

  @NonNull
  public final SmartRefreshLayout srlMine;

  @NonNull
  public final StatusBarView statusView;

  /**
   * Returned by getMineVm and written by the subclass's setMineVm, which also schedules the
   * rebind.
   */
  @Bindable
  protected MineVm mMineVm;

  protected FragmentMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mineBottomListFm, NestedScrollView nestSc,
      SmartRefreshLayout srlMine, StatusBarView statusView) {
    // _localFieldCount sizes the base class's table of observable registrations; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineBottomListFm = mineBottomListFm;
    this.nestSc = nestSc;
    this.srlMine = srlMine;
    this.statusView = statusView;
  }

  public abstract void setMineVm(@Nullable MineVm mineVm);

  @Nullable
  public MineVm getMineVm() {
    return mMineVm;
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and the
    // caller must add it.
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine2, null, false, component);
  }

  @NonNull
  public static FragmentMine2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMine2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentMine2Binding)bind(component, view, R.layout.fragment_mine2);
  }
}
