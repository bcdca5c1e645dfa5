/*
 * Binding base type for the fragment_list_contacts layout: it exposes the contacts RecyclerView
 * and the bound ContactsVm, while the concrete subclass does the observing and the view updates.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_list_contacts, and the shorter overloads fill in DataBindingUtil's default
 * component.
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
import com.mirero.merchantplatform.business.contacts.vm.ContactsVm;

public abstract class FragmentListContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactsRv1;

  /**
   * Holds the current view model. Only the subclass's setContactsVm writes it, and getContactsVm
   * returns null until one is set.
   */
  @Bindable
  protected ContactsVm mContactsVm;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses. The
   * RecyclerView is passed in after it has been found in the inflated tree.
   */
  protected FragmentListContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactsRv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsRv1 = contactsRv1;
  }

  public abstract void setContactsVm(@Nullable ContactsVm contactsVm);

  @Nullable
  public ContactsVm getContactsVm() {
    return mContactsVm;
  }

  @NonNull
  public static FragmentListContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise a non-null root
    // only supplies layout params.
    return ViewDataBinding.<FragmentListContactsBinding>inflateInternal(inflater, R.layout.fragment_list_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListContactsBinding>inflateInternal(inflater, R.layout.fragment_list_contacts, null, false, component);
  }

  public static FragmentListContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListContactsBinding)bind(component, view, R.layout.fragment_list_contacts);
  }
}
