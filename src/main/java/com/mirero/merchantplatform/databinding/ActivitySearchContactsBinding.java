/*
 * Declares the typed handle for the contact-search layout: the RecyclerView, the status bar and
 * the search bar it exposes, plus the bindable ContactsSearchVm that the implementing class
 * applies. The static inflate and bind methods create a binding for
 * R.layout.activity_search_contacts, or attach one to an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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

import com.githang.statusbar.StatusBarView;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.contacts.vm.ContactsSearchVm;
import com.mirero.merchantplatform.business.main.CommonSearchBarView;

public abstract class ActivitySearchContactsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContactSearch;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final CommonSearchBarView viewSearchBar;

  @Bindable
  protected ContactsSearchVm mContactsSearchVm;

  /**
   * The subclass supplies the views already resolved from the layout; _localFieldCount is the
   * number of observable slots it tracks.
   */
  protected ActivitySearchContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContactSearch, StatusBarView statusBar,
      CommonSearchBarView viewSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContactSearch = rvContactSearch;
    this.statusBar = statusBar;
    this.viewSearchBar = viewSearchBar;
  }

  /**
   * Implementations store the view model and schedule a rebind; getContactsSearchVm just returns
   * the stored value, null until one is set.
   */
  public abstract void setContactsSearchVm(@Nullable ContactsSearchVm contactsSearchVm);

  @Nullable
  public ContactsSearchVm getContactsSearchVm() {
    return mContactsSearchVm;
  }

  @NonNull
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchContactsBinding>inflateInternal(inflater, R.layout.activity_search_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySearchContactsBinding>inflateInternal(inflater, R.layout.activity_search_contacts, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the cast in the overload below expects that view
   * to come from activity_search_contacts.
   */
  public static ActivitySearchContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchContactsBinding)bind(component, view, R.layout.activity_search_contacts);
  }
}
