/*
 * Abstract binding for the notice list item layout, holding seven views: date, message count,
 * message and type texts, a notice image, and two LinearLayout containers for the title and the
 * message. The constructor stores each view in a final field in parameter order. The static
 * inflate overloads create the tree from R.layout.adapter_notice_item through inflateInternal, and
 * bind wraps an existing root. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public abstract class AdapterNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  /**
   * Container for the message part of the item, typed as LinearLayout so callers can change its
   * children or visibility.
   */
  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final TextView messageNumTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView noticeIv;

  /**
   * Container for the title row, also a LinearLayout.
   */
  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView typeTv;

  /**
   * Views are passed in a fixed order that an implementing constructor must match slot by slot;
   * swapping two same-typed arguments, such as dateTv and messageTv, would compile but bind the
   * wrong views.
   */
  protected AdapterNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, LinearLayout messageLl, TextView messageNumTv, TextView messageTv,
      ImageView noticeIv, LinearLayout titleLl, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.messageLl = messageLl;
    this.messageNumTv = messageNumTv;
    this.messageTv = messageTv;
    this.noticeIv = noticeIv;
    this.titleLl = titleLl;
    this.typeTv = typeTv;
  }

  @NonNull
  public static AdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; attachToRoot controls whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNoticeItemBinding>inflateInternal(inflater, R.layout.adapter_notice_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<AdapterNoticeItemBinding>inflateInternal(inflater, R.layout.adapter_notice_item, null, false, component);
  }

  public static AdapterNoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_notice_item.
    return (AdapterNoticeItemBinding)bind(component, view, R.layout.adapter_notice_item);
  }
}
