/*
 * Declares the typed binding for the notice list layout, with three view fields, a bindable
 * NoticeVm holder and static inflate and bind helpers that all resolve to
 * R.layout.fragment_notice_list. The helpers without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass the work to ViewDataBinding.inflateInternal or bind, and the concrete subclass supplies
 * setNoticeVm.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.message.vm.NoticeVm;

public abstract class FragmentNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView conUnReadNumTv;

  @NonNull
  public final RecyclerView noticeRv;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NoticeVm mNoticeVm;

  /**
   * _localFieldCount is the number of observables the subclass may register.
   */
  protected FragmentNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conUnReadNumTv, RecyclerView noticeRv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conUnReadNumTv = conUnReadNumTv;
    this.noticeRv = noticeRv;
    this.tvTitle = tvTitle;
  }

  public abstract void setNoticeVm(@Nullable NoticeVm noticeVm);

  @Nullable
  public NoticeVm getNoticeVm() {
    return mNoticeVm;
  }

  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentNoticeListBinding>inflateInternal(inflater, R.layout.fragment_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout parameters from a container.
    return ViewDataBinding.<FragmentNoticeListBinding>inflateInternal(inflater, R.layout.fragment_notice_list, null, false, component);
  }

  public static FragmentNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view is the root of a fragment_notice_list layout.
    return (FragmentNoticeListBinding)bind(component, view, R.layout.fragment_notice_list);
  }
}
