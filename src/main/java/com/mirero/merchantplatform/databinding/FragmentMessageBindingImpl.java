/*
 * Binds a MessageVm to the message fragment layout: the text and visibility of an unread-count
 * TextView, the visibility of mboundView4, the text and visibility of noticeUnReadNumTv, and a
 * click handler on mboundView3. Setting the view model, or a change in any of its five
 * observables, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes a
 * snapshot of those bits, re-reads only the affected values and pushes them to the views. The
 * local observable ids 0 to 4 passed to updateRegistration in executeBindings are the same ids
 * onFieldChange switches on, so the two must stay in step.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout declares no included layouts for the binding to manage.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 5 and 6 in the bindings
        // array, which the constructor casts to the tab layout and the view pager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_tab_ll, 5);
        sViewsWithIds.put(R.id.message_vp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 slots: slots 0 to 4 hold views carrying
        // binding expressions and slots 5 and 6 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, matching registrations 0 to 4 in
        // executeBindings; bindings[2] becomes noticeUnReadNumTv.
        super(bindingComponent, root, 5
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.noticeUnReadNumTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pushes every value and attaches
        // the click listener; this replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x40 is enough because every mask tested in executeBindings
                // includes 0x40; for example 0x61 is 0x40 | 0x20 | 0x1.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by an observable change since the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id this class accepts as messageVm; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (29 == variableId) {
            setMessageVm((com.mirero.merchantplatform.business.message.vm.MessageVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageVm(@Nullable com.mirero.merchantplatform.business.message.vm.MessageVm MessageVm) {
        this.mMessageVm = MessageVm;
        synchronized(this) {
            // Bit 0x20 marks the view model as replaced; every mask in executeBindings except the
            // lone 0x40 includes it, so all five observables are re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that property 29 changed, then schedules the rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration for that observable;
        // returning true reports that the change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageVmUnReadNoticeVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMessageVmUnReadIMCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageVmUnReadNoticeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMessageVmIsShowNoticePop((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMessageVmUnReadIMCountVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageVmUnReadNoticeVisible(androidx.databinding.ObservableInt MessageVmUnReadNoticeVisible, int fieldId) {
        // Only field id 0 marks the value dirty; any other id returns false and leaves the flags
        // untouched, and the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageVmUnReadIMCount(androidx.databinding.ObservableField<java.lang.String> MessageVmUnReadIMCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageVmUnReadNoticeCount(androidx.databinding.ObservableField<java.lang.String> MessageVmUnReadNoticeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageVmIsShowNoticePop(androidx.databinding.ObservableInt MessageVmIsShowNoticePop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageVmUnReadIMCountVisible(androidx.databinding.ObservableInt MessageVmUnReadIMCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageVmUnReadNoticeVisibleGet = 0;
        java.lang.String messageVmUnReadIMCountGet = null;
        java.lang.String messageVmUnReadNoticeCountGet = null;
        androidx.databinding.ObservableInt messageVmUnReadNoticeVisible = null;
        androidx.databinding.ObservableField<java.lang.String> messageVmUnReadIMCount = null;
        androidx.databinding.ObservableField<java.lang.String> messageVmUnReadNoticeCount = null;
        int messageVmIsShowNoticePopGet = 0;
        int messageVmUnReadIMCountVisibleGet = 0;
        androidx.databinding.ObservableInt messageVmIsShowNoticePop = null;
        com.mirero.merchantplatform.business.message.vm.MessageVm messageVm = mMessageVm;
        androidx.databinding.ObservableInt messageVmUnReadIMCountVisible = null;

        // 0x7f covers bits 0 to 6, so this block runs whenever anything at all is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when bit 0x1 (notice visibility changed), 0x20 (new view model) or 0x40 (full
            // rebind) is set; each block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (messageVm != null) {
                        // read messageVm.unReadNoticeVisible
                        messageVmUnReadNoticeVisible = messageVm.getUnReadNoticeVisible();
                    }
                    // Registration runs even when the view model is null, in which case null is
                    // passed for id 0 and the int default of 0 is kept.
                    updateRegistration(0, messageVmUnReadNoticeVisible);


                    if (messageVmUnReadNoticeVisible != null) {
                        // read messageVm.unReadNoticeVisible.get()
                        messageVmUnReadNoticeVisibleGet = messageVmUnReadNoticeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (messageVm != null) {
                        // read messageVm.unReadIMCount
                        messageVmUnReadIMCount = messageVm.getUnReadIMCount();
                    }
                    updateRegistration(1, messageVmUnReadIMCount);


                    if (messageVmUnReadIMCount != null) {
                        // read messageVm.unReadIMCount.get()
                        messageVmUnReadIMCountGet = messageVmUnReadIMCount.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (messageVm != null) {
                        // read messageVm.unReadNoticeCount
                        messageVmUnReadNoticeCount = messageVm.getUnReadNoticeCount();
                    }
                    updateRegistration(2, messageVmUnReadNoticeCount);


                    if (messageVmUnReadNoticeCount != null) {
                        // read messageVm.unReadNoticeCount.get()
                        messageVmUnReadNoticeCountGet = messageVmUnReadNoticeCount.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (messageVm != null) {
                        // read messageVm.isShowNoticePop
                        messageVmIsShowNoticePop = messageVm.isShowNoticePop();
                    }
                    updateRegistration(3, messageVmIsShowNoticePop);


                    if (messageVmIsShowNoticePop != null) {
                        // read messageVm.isShowNoticePop.get()
                        messageVmIsShowNoticePopGet = messageVmIsShowNoticePop.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (messageVm != null) {
                        // read messageVm.unReadIMCountVisible
                        messageVmUnReadIMCountVisible = messageVm.getUnReadIMCountVisible();
                    }
                    updateRegistration(4, messageVmUnReadIMCountVisible);


                    if (messageVmUnReadIMCountVisible != null) {
                        // read messageVm.unReadIMCountVisible.get()
                        messageVmUnReadIMCountVisibleGet = messageVmUnReadIMCountVisible.get();
                    }
            }
        }
        // With a null view model or a null observable, the text is set to null and each visibility
        // to 0, which setVisibility treats as View.VISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageVmUnReadIMCountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The ObservableInt value is used as-is as a visibility constant, with no mapping in
            // between.
            this.mboundView1.setVisibility(messageVmUnReadIMCountVisibleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on the full-rebind bit, that is after construction or invalidateAll;
            // swapping the view model needs no new listener because the callback reads mMessageVm
            // at click time.
            this.mboundView3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mboundView4's visibility follows isShowNoticePop, while the clickable mboundView3 is
            // never hidden by this binding.
            this.mboundView4.setVisibility(messageVmIsShowNoticePopGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeUnReadNumTv, messageVmUnReadNoticeCountGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.noticeUnReadNumTv.setVisibility(messageVmUnReadNoticeVisibleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirero.merchantplatform.business.message.vm.MessageVm messageVm = mMessageVm;
        // messageVm != null
        boolean messageVmJavaLangObjectNull = false;



        // A click that arrives before any view model is set does nothing.
        messageVmJavaLangObjectNull = (messageVm) != (null);
        if (messageVmJavaLangObjectNull) {



            messageVm.clearUnRead();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageVm.unReadNoticeVisible
        flag 1 (0x2L): messageVm.unReadIMCount
        flag 2 (0x4L): messageVm.unReadNoticeCount
        flag 3 (0x8L): messageVm.isShowNoticePop
        flag 4 (0x10L): messageVm.unReadIMCountVisible
        flag 5 (0x20L): messageVm
        flag 6 (0x40L): null
    flag mapping end*/
}
