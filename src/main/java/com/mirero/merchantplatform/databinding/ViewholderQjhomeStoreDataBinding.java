/*
 * Exposes the title and four data text views of the viewholder_qjhome_store_data layout, two of
 * which use the app's BEBASFontTextView type, and supplies static factories to inflate or bind
 * that layout. The factories without a component argument forward to their component-taking
 * overloads with the library's default component, and those overloads call inflateInternal or bind
 * with this layout id.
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
import com.mirero.merchantplatform.common.widget.BEBASFontTextView;

public abstract class ViewholderQjhomeStoreDataBinding extends ViewDataBinding {
  @NonNull
  public final BEBASFontTextView tvStoreData11;

  @NonNull
  public final TextView tvStoreData12;

  @NonNull
  public final BEBASFontTextView tvStoreData21;

  @NonNull
  public final TextView tvStoreData22;

  @NonNull
  public final TextView tvStoreTitle;

  /**
   * The parameter order matters: the fields are filled by position, so an implementing subclass
   * must pass the views in exactly this sequence or a field would hold the wrong view.
   */
  protected ViewholderQjhomeStoreDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BEBASFontTextView tvStoreData11, TextView tvStoreData12,
      BEBASFontTextView tvStoreData21, TextView tvStoreData22, TextView tvStoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStoreData11 = tvStoreData11;
    this.tvStoreData12 = tvStoreData12;
    this.tvStoreData21 = tvStoreData21;
    this.tvStoreData22 = tvStoreData22;
    this.tvStoreTitle = tvStoreTitle;
  }

  @NonNull
  public static ViewholderQjhomeStoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderQjhomeStoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewholderQjhomeStoreDataBinding>inflateInternal(inflater, R.layout.viewholder_qjhome_store_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderQjhomeStoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderQjhomeStoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a container are not applied here.
    return ViewDataBinding.<ViewholderQjhomeStoreDataBinding>inflateInternal(inflater, R.layout.viewholder_qjhome_store_data, null, false, component);
  }

  public static ViewholderQjhomeStoreDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderQjhomeStoreDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view that was inflated from this layout rather than inflating a new one.
    return (ViewholderQjhomeStoreDataBinding)bind(component, view, R.layout.viewholder_qjhome_store_data);
  }
}
