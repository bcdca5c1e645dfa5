/*
 * Implements the conversation-list binding. It maps the root FrameLayout, an included empty-state
 * layout and the ConversationLayout into fields, then keeps the empty state in step with the view
 * model. A bit mask in mDirtyFlags records what changed: 0x1 for the observed showEmpty value, 0x2
 * for a new ConversationVm and 0x4 for a full pass. Setters and change callbacks set bits and
 * request a rebind; executeBindings later takes and clears the mask under the lock and pushes
 * values into the included binding.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.BR;
import com.mirero.merchantplatform.R;

public class FragmentConversationListBindingImpl extends FragmentConversationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: index 0 is the root, whose include_empty_layout child
        // fills slot 1, and slot 2 is conversation_layout, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_layout"},
            new int[] {1},
            new int[] {R.layout.include_empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_layout, 2);
    }
    @NonNull
    private final com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public FragmentConversationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of three entries, indexed as
        // set up in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the showEmpty ObservableBoolean, tracked as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout) bindings[2]
            );
        this.mboundView0 = (com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding) bindings[1];
        // Registers the included binding as part of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts with flag 0x4, so the first executeBindings also sets the fixed empty image and
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still matches the 0x7 mask, so a full pass
                // also re-reads showEmpty.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included binding has its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this class notifies for conversationVm; any other id returns false, telling
        // the caller the variable is not handled here.
        if (12 == variableId) {
            setConversationVm((com.mirero.merchantplatform.business.message.vm.ConversationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversationVm(@Nullable com.mirero.merchantplatform.business.message.vm.ConversationVm ConversationVm) {
        this.mConversationVm = ConversationVm;
        synchronized(this) {
            // Sets 0x2 so the next pass re-reads showEmpty from the new model and moves the
            // observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so both use the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showEmpty observable registered in executeBindings;
                // returning true leads to a rebind.
                return onChangeConversationVmShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConversationVmShowEmpty(androidx.databinding.ObservableBoolean ConversationVmShowEmpty, int fieldId) {
        // Only BR._all, the id an ObservableBoolean reports when set, marks the flag dirty; other
        // field ids are ignored.
        if (fieldId == BR._all) {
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
        // Copies and clears the mask under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirero.merchantplatform.business.message.vm.ConversationVm conversationVm = mConversationVm;
        boolean conversationVmShowEmptyGet = false;
        android.graphics.drawable.Drawable emptyImage = null;
        java.lang.String emptyText = null;
        androidx.databinding.ObservableBoolean conversationVmShowEmpty = null;

        // 0x7 covers all three bits, so a new model, a changed showEmpty or a full pass each
        // re-read the flag. Example: if only setConversationVm ran, dirtyFlags is 0x2, so this
        // block runs but the 0x4 block below does not.
        if ((dirtyFlags & 0x7L) != 0) {



                if (conversationVm != null) {
                    // read conversationVm.showEmpty
                    conversationVmShowEmpty = conversationVm.getShowEmpty();
                }
                // Runs even with null, so the observable of a previous model stops being watched
                // once the model is replaced or cleared.
                updateRegistration(0, conversationVmShowEmpty);


                // With no model or no observable, the flag stays false.
                if (conversationVmShowEmpty != null) {
                    // read conversationVm.showEmpty.get()
                    conversationVmShowEmptyGet = conversationVmShowEmpty.get();
                }
        }
        // Runs only on a full pass. The image and text are constants, so ordinary rebinds skip
        // reloading them.
        if ((dirtyFlags & 0x4L) != 0) {

            emptyImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_no_message);
            emptyText = "\u6682\u65e0\u6d88\u606f";

            this.mboundView0.setEmptyImageRes(emptyImage);
            this.mboundView0.setEmptyText(emptyText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the flag to the included layout's show variable whenever any of the three
            // bits is set.
            this.mboundView0.setShow(conversationVmShowEmptyGet);
        }
        // Runs the included binding's pending work within this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversationVm.showEmpty
        flag 1 (0x2L): conversationVm
        flag 2 (0x4L): null
    flag mapping end*/
}
