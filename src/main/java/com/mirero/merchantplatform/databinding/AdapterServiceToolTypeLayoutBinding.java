/*
 * Abstract binding for the service-tool type layout, with no view fields declared. The static
 * inflate overloads build the tree from R.layout.adapter_service_tool_type_layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root view. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * component-taking versions, so each entry point ends in one of those two calls.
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

public abstract class AdapterServiceToolTypeLayoutBinding extends ViewDataBinding {
  protected AdapterServiceToolTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes only the base arguments, because no child views are exposed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterServiceToolTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceToolTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterServiceToolTypeLayoutBinding>inflateInternal(inflater, R.layout.adapter_service_tool_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterServiceToolTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceToolTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, leaving placement to the caller.
    return ViewDataBinding.<AdapterServiceToolTypeLayoutBinding>inflateInternal(inflater, R.layout.adapter_service_tool_type_layout, null, false, component);
  }

  public static AdapterServiceToolTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServiceToolTypeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of adapter_service_tool_type_layout.
    return (AdapterServiceToolTypeLayoutBinding)bind(component, view, R.layout.adapter_service_tool_type_layout);
  }
}
