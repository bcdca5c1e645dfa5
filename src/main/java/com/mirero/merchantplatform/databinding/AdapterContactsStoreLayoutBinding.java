/*
 * Binds a contacts store list item. The abstract class exposes the logo image, the item container
 * and the name text as public fields, and holds the ContactsItem that a subclass displays. Static
 * inflate overloads build the view tree from adapter_contacts_store_layout, while bind wraps a
 * view already inflated from it. The undeprecated overloads pass DataBindingUtil's default
 * component.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.contacts.entity.ContactsItem;

public abstract class AdapterContactsStoreLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView ivLogo;

    @NonNull
    public final LinearLayout llContactsStore;

    @NonNull
    public final TextView tvName;

    /**
     * Null until setStoreBean is called; getStoreBean returns whatever was last stored, including
     * null.
     */
    @Bindable
    protected ContactsItem mStoreBean;

    /**
     * The views come in already resolved and each final field is set once.
     */
    protected AdapterContactsStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView ivLogo, LinearLayout llContactsStore, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.llContactsStore = llContactsStore;
        this.tvName = tvName;
    }

    /**
     * The subclass stores the item and schedules a rebind that writes its name and image into the
     * views.
     */
    public abstract void setStoreBean(@Nullable ContactsItem storeBean);

    @Nullable
    public ContactsItem getStoreBean() {
        return mStoreBean;
    }

    @NonNull
    public static AdapterContactsStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactsStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the item is also added
        // to it.
        return (AdapterContactsStoreLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_contacts_store_layout, root, attachToRoot, component);
    }


    @NonNull
    public static AdapterContactsStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactsStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Gives a detached tree with no parent layout parameters.
        return (AdapterContactsStoreLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_contacts_store_layout, null, false, component);
    }


    @NonNull
    public static AdapterContactsStoreLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactsStoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches only when view was inflated from adapter_contacts_store_layout.
        return (AdapterContactsStoreLayoutBinding) bind(component, view, R.layout.adapter_contacts_store_layout);
    }
}
