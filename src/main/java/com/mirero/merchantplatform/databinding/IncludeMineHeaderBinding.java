/*
 * Exposes eight named views of the include_mine_header layout (avatar, name, role, plaza,
 * real-name row and icon, go-real-name and bind-Wx texts) and the MineVm they are bound to. Static
 * factories inflate or bind that layout by id through the data binding library, which returns a
 * concrete subclass. That subclass holds the set of these eight views and implements setMineVm,
 * which stores the value that getMineVm returns.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.vm.MineVm;

public abstract class IncludeMineHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvGoRealName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaza;

  @NonNull
  public final ImageView tvRealName;

  @NonNull
  public final TextView tvRole;

  @Bindable
  protected MineVm mMineVm;

  /**
   * The views arrive already located, and each is stored once in a final field. The order of the
   * parameters is the order the subclass passes them, so swapping two of them would assign views
   * to the wrong fields.
   */
  protected IncludeMineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivAvatar, LinearLayout llRealName, TextView tvBindWx, TextView tvGoRealName,
      TextView tvName, TextView tvPlaza, ImageView tvRealName, TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llRealName = llRealName;
    this.tvBindWx = tvBindWx;
    this.tvGoRealName = tvGoRealName;
    this.tvName = tvName;
    this.tvPlaza = tvPlaza;
    this.tvRealName = tvRealName;
    this.tvRole = tvRole;
  }

  /**
   * Implementations store the value in mMineVm. A null clears the view model, and getMineVm then
   * returns null.
   */
  public abstract void setMineVm(@Nullable MineVm mineVm);

  @Nullable
  public MineVm getMineVm() {
    return mMineVm;
  }

  @NonNull
  public static IncludeMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. When attachToRoot is true, the inflated root is added
    // to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is include_mine_header, distinct from include_mine_head, so each factory
    // yields only this binding type.
    return ViewDataBinding.<IncludeMineHeaderBinding>inflateInternal(inflater, R.layout.include_mine_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<IncludeMineHeaderBinding>inflateInternal(inflater, R.layout.include_mine_header, null, false, component);
  }

  public static IncludeMineHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMineHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree inflated from include_mine_header, creating it if the
    // view has none; the cast relies on that layout id.
    return (IncludeMineHeaderBinding)bind(component, view, R.layout.include_mine_header);
  }
}
