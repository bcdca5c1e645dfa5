/*
 * Abstract binding for the notice-detail item layout, holding six views: the content, time and
 * title texts, the type and html image views, and an unread marker view. A subclass constructor
 * fills these fields from the mapped binding slots. The static inflate and bind overloads create
 * or wrap the tree for R.layout.adapter_notice_detail, and the overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public abstract class AdapterNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView htmlImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView typeImg;

  /**
   * Plain View rather than a text or image view; the subclass gives it a border shape during
   * binding.
   */
  @NonNull
  public final View unreadView;

  /**
   * The argument order here fixes which binding slot each field receives in the subclass
   * constructor, so reordering the parameters shifts every view.
   */
  protected AdapterNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, ImageView htmlImg, TextView timeTv, TextView titleTv, ImageView typeImg,
      View unreadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.htmlImg = htmlImg;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeImg = typeImg;
    this.unreadView = unreadView;
  }

  @NonNull
  public static AdapterNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNoticeDetailBinding>inflateInternal(inflater, R.layout.adapter_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<AdapterNoticeDetailBinding>inflateInternal(inflater, R.layout.adapter_notice_detail, null, false, component);
  }

  public static AdapterNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of adapter_notice_detail for the cast to succeed.
    return (AdapterNoticeDetailBinding)bind(component, view, R.layout.adapter_notice_detail);
  }
}
