/*
 * Keeps the activity_complaint2 views and a ComplaintVm in step. The constructor locates every
 * tagged view in one mapBindings pass, wires five click callbacks and calls invalidateAll, which
 * queues the first executeBindings. Three dirty bits in mDirtyFlags record what changed: the
 * content ObservableField, the view model itself, and the one-time static setup. Setters and
 * observable callbacks set bits, and executeBindings clears them and pushes the content string
 * into the EditText. Edits flow back the other way through an InverseBindingListener, and each
 * click goes through _internalCallbackOnClick to a ComplaintVm method, which is skipped when no
 * view model is set.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityComplaint2BindingImpl extends ActivityComplaint2Binding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. The root at slot 0 contains the base_title_bar_layout include at
        // slot 7, and that slot receives the include's binding object rather than its view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {7},
            new int[] {com.mirero.merchantplatform.R.layout.base_title_bar_layout});
        // Views with ids but no binding expressions get fixed slots 8 to 10, so the constructor
        // can pick them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_content, 8);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.et_complaint_requirement, 9);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_require, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    /**
     * Binding of the included title bar, not a view. Invalidation, pending checks, the lifecycle
     * owner and execution are all forwarded to it.
     */
    @Nullable
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // listeners
    private InverseBindingListener etComplaintContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes. It reads the current text first, then writes it
        // into the view model's content field only if both the model and the field exist. If
        // either is null, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getGetContent()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComplaintContent);
            // localize variables for thread safety
            // viewModel.getContent
            androidx.databinding.ObservableField<java.lang.String> viewModelGetContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContent != null
            boolean viewModelGetContentJavaLangObjectNull = false;
            // viewModel
            com.mirero.merchantplatform.business.mine.vm.ComplaintVm viewModel = mComplaintVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetContent = viewModel.getGetContent();

                viewModelGetContentJavaLangObjectNull = (viewModelGetContent) != (null);
                if (viewModelGetContentJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // local field 0, so a rebind follows. TextViewBindingAdapter.setText leaves an
                    // equal string alone, which keeps this round trip from looping.
                    viewModelGetContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityComplaint2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-entry array using sIncludes and
        // sViewsWithIds; the private constructor then only casts entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityComplaint2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, matching the single
        // content field watched at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that marked views for binding hands them back to normal use.
        // setRootTag then records this binding on the root view.
        this.btnSubmit.setTag(null);
        this.etComplaintContent.setTag(null);
        this.mboundView0 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.operationBtn.setTag(null);
        this.tvSelectDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 4);
        mCallback71 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 5);
        // Sets the static-setup bit so the first executeBindings installs the listeners and the
        // title as well as the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any bits, including the
                // all-ones start value, with 0x4. Because the text is guarded by the 0x7 mask, 0x4
                // alone also forces the content to be re-read, so this single bit refreshes
                // everything.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated too. requestRebind schedules executeBindings
        // instead of running it immediately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts, because executeBindings also runs its bindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id that setComplaintVm announces. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (9 == variableId) {
            setComplaintVm((com.mirero.merchantplatform.business.mine.vm.ComplaintVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComplaintVm(@Nullable com.mirero.merchantplatform.business.mine.vm.ComplaintVm ComplaintVm) {
        this.mComplaintVm = ComplaintVm;
        synchronized(this) {
            // Sets only the view-model bit. For example, flags 0x2 give 0x2 & 0x7 != 0, so the
            // content text is re-read from the new model, while 0x2 & 0x4 == 0 leaves the click
            // listeners and title untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so both bindings follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the content ObservableField registered in executeBindings, is
        // watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeComplaintVmGetContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComplaintVmGetContent(androidx.databinding.ObservableField<java.lang.String> ComplaintVmGetContent, int fieldId) {
        // ObservableField.set notifies with BR._all, which marks bit 0x1. Returning true tells the
        // base class the change matters, so a rebind is requested; other property ids are ignored.
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while bindings run
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Content != null
        boolean contentJavaLangObjectNull = false;
        // viewModel
        com.mirero.merchantplatform.business.mine.vm.ComplaintVm viewModel = mComplaintVm;
        // viewModel.Content
        androidx.databinding.ObservableField<java.lang.String> contentGet = null;
        // viewModel.Content.get()
        java.lang.String contentGetJavaLangString = null;



        // Any of the three bits re-reads the content. After a model swap the field may be a
        // different object, so it is registered again at local id 0. When the model or field is
        // now null, this registration also drops the watch on the previous field.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                contentGet = viewModel.getGetContent();
            }

            updateRegistration(0, contentGet);


            contentJavaLangObjectNull = (contentGet) != (null);
            if (contentJavaLangObjectNull) {
                // With no model or no field the string stays null, and the EditText is given null
                // text below.
                contentGetJavaLangString = contentGet.get();
            }
        }

        // Only invalidateAll sets 0x4, so the listeners, the text watcher and the fixed title are
        // installed once per full invalidation, not on each content change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback71);
            // Only the after-change inverse listener is attached, and that listener is what makes
            // the content two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComplaintContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etComplaintContentandroidTextAttrChanged);
            this.mboundView0.setTitle("我要投诉");
            this.mboundView2.setOnClickListener(mCallback68);
            this.mboundView3.setOnClickListener(mCallback69);
            this.operationBtn.setOnClickListener(mCallback67);
            this.tvSelectDate.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComplaintContent, contentGetJavaLangString);
        }
        // Runs the title bar's pending bindings after this layout's, so the title set above takes
        // effect in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mirero.merchantplatform.business.mine.vm.ComplaintVm viewModel = mComplaintVm;



        // Every branch reads mComplaintVm at click time and does nothing when it is null. Ids 1 to
        // 3 call showRadioButton with 1, 2 and 9, id 4 calls tvSelectDate, and id 5 calls
        // requestComplaint. An unknown id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.mirero.merchantplatform.business.mine.vm.ComplaintVm viewModel1 = mComplaintVm;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel1.showRadioButton(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.mirero.merchantplatform.business.mine.vm.ComplaintVm viewModel2 = mComplaintVm;


                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel2.showRadioButton(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                com.mirero.merchantplatform.business.mine.vm.ComplaintVm viewModel3 = mComplaintVm;


                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {


                    viewModel3.showRadioButton(9);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                // viewModel
                com.mirero.merchantplatform.business.mine.vm.ComplaintVm viewModel4 = mComplaintVm;


                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {


                    viewModel4.tvSelectDate();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.requestComplaint();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
