/*
 * Holds typed references to the icon, container and name views of the item_share_dialog layout,
 * and offers static entry points that either inflate that layout or attach to a view tree already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding and passes this
 * layout's resource id, and the concrete subclass that finds the views is created from there. The
 * shorter overloads only add DataBindingUtil's default component before delegating.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivShareIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvShareName;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the three
   * views arrive already located by the subclass.
   */
  protected ItemShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivShareIcon, LinearLayout llItem, TextView tvShareName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareIcon = ivShareIcon;
    this.llItem = llItem;
    this.tvShareName = tvShareName;
  }

  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareDialogBinding>inflateInternal(inflater, com.mirero.merchantplatform.R.layout.item_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_ attributes, so a caller that
    // adds the view to a container later must supply layout parameters itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareDialogBinding>inflateInternal(inflater, com.mirero.merchantplatform.R.layout.item_share_dialog, null, false, component);
  }

  public static ItemShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id; the cast assumes the view tree was inflated from
    // item_share_dialog.
    return (ItemShareDialogBinding)bind(component, view, com.mirero.merchantplatform.R.layout.item_share_dialog);
  }
}
