/*
 * Holds typed references to the action, content, status, title and type text views of the
 * viewholder_workflow layout. Static factories inflate that layout or bind a view already inflated
 * from it. Factories without a component use the library's default and forward to the
 * component-taking overloads, which call inflateInternal or bind with this layout id.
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

public abstract class ViewholderWorkflowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Views must arrive in this order; each is assigned once to its final field.
   */
  protected ViewholderWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction, TextView tvContent, TextView tvStatus, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ViewholderWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when attachToRoot is true; otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderWorkflowBinding>inflateInternal(inflater, R.layout.viewholder_workflow, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and no container layout parameters.
    return ViewDataBinding.<ViewholderWorkflowBinding>inflateInternal(inflater, R.layout.viewholder_workflow, null, false, component);
  }

  public static ViewholderWorkflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderWorkflowBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from viewholder_workflow.
    return (ViewholderWorkflowBinding)bind(component, view, R.layout.viewholder_workflow);
  }
}
