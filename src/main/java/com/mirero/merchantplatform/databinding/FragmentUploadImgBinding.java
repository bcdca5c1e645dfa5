/*
 * Declares the binding type for the fragment_upload_img layout: it exposes the rvPictureUpload
 * RecyclerView and an UploadImgVm variable whose setter a subclass supplies. Its static inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.personalcenter.vm.UploadImgVm;

public abstract class FragmentUploadImgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPictureUpload;

  /**
   * Returned as is by getUploadVm; null until assigned.
   */
  @Bindable
  protected UploadImgVm mUploadVm;

  protected FragmentUploadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPictureUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPictureUpload = rvPictureUpload;
  }

  public abstract void setUploadVm(@Nullable UploadImgVm uploadVm);

  @Nullable
  public UploadImgVm getUploadVm() {
    return mUploadVm;
  }

  @NonNull
  public static FragmentUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component and delegate
    // to the deprecated ones that take it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadImgBinding>inflateInternal(inflater, R.layout.fragment_upload_img, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentUploadImgBinding>inflateInternal(inflater, R.layout.fragment_upload_img, null, false, component);
  }

  @NonNull
  public static FragmentUploadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the fragment_upload_img layout id and casts the result to this
    // type.
    return (FragmentUploadImgBinding)bind(component, view, R.layout.fragment_upload_img);
  }
}
