/*
 * Declares the typed view holder for the view_user_info layout: fifteen final view references
 * filled once by the constructor, a bindable PersonalInfoVm slot, and static factories. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its twin, and the twin hands R.layout.view_user_info to
 * ViewDataBinding's inflateInternal or bind. setPersonalInfoVm is abstract, so a concrete subclass
 * decides how storing a model leads to a rebind, while getPersonalInfoVm only reads the stored
 * field.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.personalcenter.vm.PersonalInfoVm;

public abstract class ViewUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView ivAvatar;
    @NonNull
    public final ImageView ivNameArrow;
    @NonNull
    public final LinearLayout llAvatar;
    @NonNull
    public final LinearLayout llBindWx;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final LinearLayout llPlaza;
    @NonNull
    public final LinearLayout llRole;
    @NonNull
    public final LinearLayout llStore;
    @NonNull
    public final TextView tvBindWx;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPlaza;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvStore;
    /**
     * Holds the model last handed to the setter; it is protected so a subclass's setPersonalInfoVm
     * can write it, and getPersonalInfoVm returns it unchanged, null included.
     */
    @Bindable
    protected PersonalInfoVm mPersonalInfoVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * from it; the view arguments are stored as given, so a subclass must pass them in exactly
     * this parameter order.
     */
    protected ViewUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageFilterView ivAvatar, ImageView ivNameArrow, LinearLayout llAvatar, LinearLayout llBindWx,
            LinearLayout llName, LinearLayout llPhone, LinearLayout llPlaza, LinearLayout llRole,
            LinearLayout llStore, TextView tvBindWx, TextView tvName, TextView tvPhone, TextView tvPlaza,
            TextView tvRole, TextView tvStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivNameArrow = ivNameArrow;
        this.llAvatar = llAvatar;
        this.llBindWx = llBindWx;
        this.llName = llName;
        this.llPhone = llPhone;
        this.llPlaza = llPlaza;
        this.llRole = llRole;
        this.llStore = llStore;
        this.tvBindWx = tvBindWx;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPlaza = tvPlaza;
        this.tvRole = tvRole;
        this.tvStore = tvStore;
    }

    /**
     * The annotation allows null; how the value is stored and when the views refresh is left to
     * the subclass.
     */
    public abstract void setPersonalInfoVm(@Nullable PersonalInfoVm personalInfoVm);

    @Nullable
    public PersonalInfoVm getPersonalInfoVm() {
        return mPersonalInfoVm;
    }

    @NonNull
    public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null, in which
        // case nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflating path ends here, always with R.layout.view_user_info, so the returned
        // binding matches this class's fields.
        return ViewDataBinding.<ViewUserInfoBinding>inflateInternal(inflater, R.layout.view_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's own root layout parameters are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false make the caller responsible for adding
        // binding.getRoot() to a view tree.
        return ViewDataBinding.<ViewUserInfoBinding>inflateInternal(inflater, R.layout.view_user_info, null, false, component);
    }

    @NonNull
    public static ViewUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding registered for
        // R.layout.view_user_info for this view.
        return (ViewUserInfoBinding)bind(component, view, R.layout.view_user_info);
    }
}
