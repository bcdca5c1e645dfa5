/*
 * Binds the suggestion screen layout to a SuggestionVm. The abstract class exposes the submit
 * button, three radio buttons, the radio group, the container frame and the EditWithNumber input
 * as public fields. It also holds the view model, which a subclass sets through setSuggestionVm.
 * Callers get an instance by inflating the layout through a static inflate overload or by wrapping
 * an already inflated view with bind. Both routes end in ViewDataBinding code keyed to
 * R.layout.activity_suggestion, and the undeprecated overloads pass DataBindingUtil's default
 * component.
 */
package com.mirero.merchantplatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.mine.vm.SuggestionVm;
import com.mirero.merchantplatform.common.widget.input.EditWithNumber;

public abstract class ActivitySuggestionBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final RadioButton bugBtn;

    @NonNull
    public final FrameLayout containerFl;

    @NonNull
    public final EditWithNumber editWithNumber;

    @NonNull
    public final RadioButton rbNo;

    @NonNull
    public final RadioButton rbYes;

    @NonNull
    public final RadioGroup rg;

    /**
     * Read by getSuggestionVm and by the subclass's click handling; it stays null until the
     * subclass setter stores a value.
     */
    @Bindable
    protected SuggestionVm mSuggestionVm;

    /**
     * Views arrive already resolved, so each final field is assigned exactly once here;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit, RadioButton bugBtn, FrameLayout containerFl, EditWithNumber editWithNumber
        , RadioButton rbNo, RadioButton rbYes, RadioGroup rg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.bugBtn = bugBtn;
        this.containerFl = containerFl;
        this.editWithNumber = editWithNumber;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.rg = rg;
    }

    /**
     * Abstract so the subclass can store the value, mark it dirty and schedule a rebind in one
     * call.
     */
    public abstract void setSuggestionVm(@Nullable SuggestionVm suggestionVm);

    @Nullable
    public SuggestionVm getSuggestionVm() {
        return mSuggestionVm;
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and when attachToRoot is true the inflated tree is also
        // added to it, as with LayoutInflater.
        return (ActivitySuggestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, component);
    }


    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach flag give a detached tree that the caller must add to a
        // parent itself.
        return (ActivitySuggestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion, null, false, component);
    }


    @NonNull
    public static ActivitySuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding returns for this layout ID, so the view must have
        // been inflated from activity_suggestion.
        return (ActivitySuggestionBinding) bind(component, view, R.layout.activity_suggestion);
    }
}
