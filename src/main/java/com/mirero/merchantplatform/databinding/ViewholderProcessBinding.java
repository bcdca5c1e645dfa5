/*
 * Holds typed references to the seven views of the viewholder_process layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in the library's inflateInternal or bind with this same layout id, so callers get fields
 * that are ready to use without findViewById lookups.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public abstract class ViewholderProcessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is assigned once here and the fields are final, so a binding always refers to the
   * views of the one layout tree it was built from.
   */
  protected ViewholderProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvAction, TextView tvInfo1, TextView tvInfo2, TextView tvInfo3,
      TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvAction = tvAction;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewholderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; root and attachToRoot keep their
    // usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderProcessBinding>inflateInternal(inflater, R.layout.viewholder_process, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is neither attached nor given a parent's layout
    // parameters, so the caller must add it.
    return ViewDataBinding.<ViewholderProcessBinding>inflateInternal(inflater, R.layout.viewholder_process, null, false, component);
  }

  public static ViewholderProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from viewholder_process.
    return (ViewholderProcessBinding)bind(component, view, R.layout.viewholder_process);
  }
}
