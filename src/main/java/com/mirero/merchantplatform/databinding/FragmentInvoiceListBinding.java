/*
 * Declares the binding type for the fragment_invoice_list layout, which holds an InvoiceListVm in
 * a @Bindable field. The static inflate and bind helpers all pass R.layout.fragment_invoice_list
 * to ViewDataBinding. When no component is given, they use DataBindingUtil's default component.
 * Subclasses implement setInvoiceVm to store the model and schedule a rebind.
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

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.vm.InvoiceListVm;

public abstract class FragmentInvoiceListBinding extends ViewDataBinding {

    @Bindable
    protected InvoiceListVm mInvoiceVm;

    protected FragmentInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable slots the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInvoiceVm(@Nullable InvoiceListVm invoiceVm);

    @Nullable
    public InvoiceListVm getInvoiceVm() {
        return mInvoiceVm;
    }

    @NonNull
    public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_invoice_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<FragmentInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_invoice_list, null, false, component);
    }

    public static FragmentInvoiceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against this layout id and casts the result to this type.
        return (FragmentInvoiceListBinding)bind(component, view, R.layout.fragment_invoice_list);
    }
}
