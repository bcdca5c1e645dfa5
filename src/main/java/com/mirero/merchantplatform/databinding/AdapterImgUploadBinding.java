/*
 * Abstract binding for the image-upload item layout, exposing two image views: ivContent and
 * ivDelete. Static inflate overloads build the tree from R.layout.adapter_img_upload through
 * ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated component-taking counterpart.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public abstract class AdapterImgUploadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivDelete;

  protected AdapterImgUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContent, ImageView ivDelete) {
    // The local field count passed on sizes the observable-field slots in the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static AdapterImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so callers normally use this three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterImgUploadBinding>inflateInternal(inflater, R.layout.adapter_img_upload, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImgUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view itself.
    return ViewDataBinding.<AdapterImgUploadBinding>inflateInternal(inflater, R.layout.adapter_img_upload, null, false, component);
  }

  public static AdapterImgUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImgUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of adapter_img_upload for the cast to hold.
    return (AdapterImgUploadBinding)bind(component, view, R.layout.adapter_img_upload);
  }
}
