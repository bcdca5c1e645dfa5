/*
 * Implements the suggestion screen binding. The constructor maps the inflated tree into a 12-slot
 * array and keeps the included title bar binding. It creates six click listeners that all route
 * back into _internalCallbackOnClick with source IDs 1 to 6, then marks everything dirty.
 * executeBindings attaches the listeners and sets the title only when the full-refresh bit is set.
 * At click time each callback reads the current SuggestionVm and calls selectType,
 * changeReturnVisitFlag or submitSuggestion on it. A long bit mask, guarded by synchronized(this),
 * records what is still pending.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets every OnClickListener built below call back into
 * _internalCallbackOnClick with its own source ID.
 */
public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the LinearLayout, hosts the included title bar layout, whose binding lands in
        // slot 8 of the 12-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[]{"base_title_bar_layout"}
            , new int[]{8}
            , new int[]{com.mirero.merchantplatform.R.layout.base_title_bar_layout});
        // Views that have an ID but no expression get fixed slots 9 to 11; with slots 0 to 8 this
        // fills the 12 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.edit_with_number, 9);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.container_fl, 10);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.rg, 11);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView11;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full refresh; the constructor's
     * invalidateAll replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): suggestionVm
        flag 1 (0x2L): null
    flag mapping end*/

    public ActivitySuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views indexed by slot, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (com.mirero.merchantplatform.common.widget.input.EditWithNumber) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[11]
        );
        // The tags were only needed to find these views during mapBindings, so they are cleared;
        // the included title bar registers through setContainedBinding instead.
        this.btnSubmit.setTag(null);
        this.bugBtn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.rbNo.setTag(null);
        this.rbYes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 4);
        mCallback47 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 3);
        mCallback46 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 5);
        mCallback51 = new OnClickListener(this, 6);
        // Comes last so the rebind it requests sees every listener field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, leaving only the full-refresh bit, which is the only
                // bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated too, so both refresh in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 54 is accepted; any other ID returns false so the caller knows the
        // variable is not part of this layout.
        if (54 == variableId) {
            setSuggestionVm((com.mirero.merchantplatform.business.mine.vm.SuggestionVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestionVm(@Nullable com.mirero.merchantplatform.business.mine.vm.SuggestionVm SuggestionVm) {
        this.mSuggestionVm = SuggestionVm;
        synchronized (this) {
            // Bit 0x1 alone does not re-attach listeners, but clicks still reach the new model
            // because each callback reads mSuggestionVm when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included title bar binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter running during the rest
            // of this method raises fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.mirero.merchantplatform.business.mine.vm.SuggestionVm suggestionVm = mSuggestionVm;
        // Example: after construction the flags are 0x2, so this block attaches all six listeners;
        // a later setSuggestionVm alone gives 0x1, 0x1 & 0x2 is 0, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback51);
            this.bugBtn.setOnClickListener(mCallback46);
            // The screen title is a fixed string pushed into the included title bar.
            this.mboundView11.setTitle("提建议");
            this.mboundView3.setOnClickListener(mCallback47);
            this.mboundView4.setOnClickListener(mCallback48);
            this.rbNo.setOnClickListener(mCallback50);
            this.rbYes.setOnClickListener(mCallback49);
        }
        // Runs the title bar's pending bindings in this same pass, so the title just set is
        // applied now.
        executeBindingsOn(mboundView11);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with; an ID outside 1 to 6 matches
        // no case and does nothing.
        switch(sourceId) {
            case 1:
            {
                // localize variables for thread safety
                com.mirero.merchantplatform.business.mine.vm.SuggestionVm suggestionVm = mSuggestionVm;
                // With no view model set, the click is ignored rather than failing.
                if (suggestionVm != null) {
                    suggestionVm.selectType(1);
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                com.mirero.merchantplatform.business.mine.vm.SuggestionVm suggestionVm = mSuggestionVm;
                if (suggestionVm != null) {
                    // Cases 1 to 3 pass type 1, 2 or 3 for bugBtn and the two other type buttons
                    // respectively.
                    suggestionVm.selectType(2);
                }
                break;
            }
            case 3:
            {
                // localize variables for thread safety
                com.mirero.merchantplatform.business.mine.vm.SuggestionVm suggestionVm = mSuggestionVm;
                if (suggestionVm != null) {
                    suggestionVm.selectType(3);
                }
                break;
            }
            case 4:
            {
                // localize variables for thread safety
                com.mirero.merchantplatform.business.mine.vm.SuggestionVm suggestionVm = mSuggestionVm;
                if (suggestionVm != null) {
                    // rbYes sets the return-visit flag to 1, while rbNo (case 5) sets it to 0.
                    suggestionVm.changeReturnVisitFlag(1);
                }
                break;
            }
            case 5:
            {
                // localize variables for thread safety
                com.mirero.merchantplatform.business.mine.vm.SuggestionVm suggestionVm = mSuggestionVm;
                if (suggestionVm != null) {
                    suggestionVm.changeReturnVisitFlag(0);
                }
                break;
            }
            case 6:
            {
                // localize variables for thread safety
                com.mirero.merchantplatform.business.mine.vm.SuggestionVm suggestionVm = mSuggestionVm;
                if (suggestionVm != null) {
                    // btnSubmit hands submission to the view model; no input is read from the
                    // views here.
                    suggestionVm.submitSuggestion();
                }
                break;
            }
        }
    }
}
