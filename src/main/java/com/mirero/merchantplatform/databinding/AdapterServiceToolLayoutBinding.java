/*
 * Abstract binding for the service-tool item layout, which exposes no view fields of its own. Its
 * static inflate overloads create the tree from R.layout.adapter_service_tool_layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated root. The overloads without
 * a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated variants,
 * which do the work. Callers reach the view tree through the base binding's root.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public abstract class AdapterServiceToolLayoutBinding extends ViewDataBinding {
  protected AdapterServiceToolLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the base fields are set, since the layout names no child views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterServiceToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root is only used for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterServiceToolLayoutBinding>inflateInternal(inflater, R.layout.adapter_service_tool_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterServiceToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned view.
    return ViewDataBinding.<AdapterServiceToolLayoutBinding>inflateInternal(inflater, R.layout.adapter_service_tool_layout, null, false, component);
  }

  public static AdapterServiceToolLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServiceToolLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of adapter_service_tool_layout for the cast to hold.
    return (AdapterServiceToolLayoutBinding)bind(component, view, R.layout.adapter_service_tool_layout);
  }
}
