/*
 * Exposes the single store text view of the viewholder_store_list layout and supplies static
 * factories that inflate the layout or bind an existing view of it. The component-free overloads
 * pass the library's default component to their deprecated counterparts, which make the actual
 * inflateInternal or bind call with this layout id.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public abstract class ViewholderStoreListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStore;

  /**
   * The text view is stored once and cannot be replaced later.
   */
  protected ViewholderStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStore = tvStore;
  }

  @NonNull
  public static ViewholderStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<ViewholderStoreListBinding>inflateInternal(inflater, R.layout.viewholder_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach give a view with no parent's layout parameters.
    return ViewDataBinding.<ViewholderStoreListBinding>inflateInternal(inflater, R.layout.viewholder_store_list, null, false, component);
  }

  public static ViewholderStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view came from viewholder_store_list.
    return (ViewholderStoreListBinding)bind(component, view, R.layout.viewholder_store_list);
  }
}
