/*
 * Declares the binding for the team-member row layout: it exposes the name TextView, holds the
 * MerchantUserModel that the subclass renders, and supplies static factories. The inflate and bind
 * overloads that take no component pass on DataBindingUtil's default component. Each path ends in
 * inflateInternal or bind against R.layout.adapter_team_member.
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

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.contacts.entity.MerchantUserModel;

public abstract class AdapterTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected MerchantUserModel mMemberBean;

  protected AdapterTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvName comes from the subclass's view mapping; this class never looks views up itself.
    this.tvName = tvName;
  }

  public abstract void setMemberBean(@Nullable MerchantUserModel memberBean);

  @Nullable
  public MerchantUserModel getMemberBean() {
    return mMemberBean;
  }

  @NonNull
  public static AdapterTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<AdapterTeamMemberBinding>inflateInternal(inflater, R.layout.adapter_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<AdapterTeamMemberBinding>inflateInternal(inflater, R.layout.adapter_team_member, null, false, component);
  }

  @NonNull
  public static AdapterTeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from
    // adapter_team_member.
    return (AdapterTeamMemberBinding)bind(component, view, R.layout.adapter_team_member);
  }
}
