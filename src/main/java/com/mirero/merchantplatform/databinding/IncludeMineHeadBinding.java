/*
 * Exposes the three named views of the include_mine_head layout and the MineVm it is bound to, and
 * offers static factories that inflate or bind that layout. The factories all reach the data
 * binding library's inflateInternal or bind with the layout id. The library then returns the
 * concrete subclass, which implements setMineVm.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.vm.MineVm;

public abstract class IncludeMineHeadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headFl;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView tvPlaza;

  @Bindable
  protected MineVm mMineVm;

  /**
   * The views are already found by the subclass before this runs; the constructor only stores
   * them, so none of the three fields is ever reassigned.
   */
  protected IncludeMineHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headFl, TextView roleText, TextView tvPlaza) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headFl = headFl;
    this.roleText = roleText;
    this.tvPlaza = tvPlaza;
  }

  /**
   * Implementations store the value in mMineVm, so getMineVm returns whatever was last passed
   * here, including null.
   */
  public abstract void setMineVm(@Nullable MineVm mineVm);

  @Nullable
  public MineVm getMineVm() {
    return mMineVm;
  }

  @NonNull
  public static IncludeMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component. A call with a null root and attachToRoot false gives
    // a detached view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the subclass bound to R.layout.include_mine_head. When attachToRoot
    // is true, its root is added to the given parent.
    return ViewDataBinding.<IncludeMineHeadBinding>inflateInternal(inflater, R.layout.include_mine_head, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean layout params from the layout's root are not applied to
    // any container.
    return ViewDataBinding.<IncludeMineHeadBinding>inflateInternal(inflater, R.layout.include_mine_head, null, false, component);
  }

  public static IncludeMineHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMineHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was inflated from include_mine_head; the cast
    // holds because the layout id selects this binding type.
    return (IncludeMineHeadBinding)bind(component, view, R.layout.include_mine_head);
  }
}
