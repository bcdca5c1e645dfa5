/*
 * Binds a contacts user list item. The abstract class exposes the avatar image and the name and
 * description texts as public fields, and holds the ContactsItem that a subclass displays. Static
 * inflate overloads build the tree from adapter_contacts_user_layout, and bind wraps a view
 * already inflated from it. The undeprecated overloads pass DataBindingUtil's default component.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.contacts.entity.ContactsItem;

public abstract class AdapterContactsUserLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView avatarIv;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final TextView nameTv;

    /**
     * Null until setUserBean is called; getUserBean returns whatever was last stored, including
     * null.
     */
    @Bindable
    protected ContactsItem mUserBean;

    /**
     * The three views are resolved before construction and each final field is set once.
     */
    protected AdapterContactsUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView avatarIv, TextView descriptionTv, TextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.descriptionTv = descriptionTv;
        this.nameTv = nameTv;
    }

    /**
     * Abstract so the subclass can store the item, mark it dirty and schedule a rebind together.
     */
    public abstract void setUserBean(@Nullable ContactsItem userBean);

    @Nullable
    public ContactsItem getUserBean() {
        return mUserBean;
    }

    @NonNull
    public static AdapterContactsUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactsUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the item is also added
        // to it.
        return (AdapterContactsUserLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_contacts_user_layout, root, attachToRoot, component);
    }


    @NonNull
    public static AdapterContactsUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactsUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Gives a detached tree with no parent layout parameters.
        return (AdapterContactsUserLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_contacts_user_layout, null, false, component);
    }


    @NonNull
    public static AdapterContactsUserLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterContactsUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches only when view was inflated from adapter_contacts_user_layout.
        return (AdapterContactsUserLayoutBinding) bind(component, view, R.layout.adapter_contacts_user_layout);
    }
}
