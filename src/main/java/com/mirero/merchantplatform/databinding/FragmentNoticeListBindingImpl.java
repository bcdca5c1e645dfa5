/*
 * Binds a NoticeVm to the notice list screen: an unread-count label and its visibility, a status
 * bar view and title bar shown only for area managers, and a RecyclerView filled from the model's
 * list and adapter. setNoticeVm, invalidateAll and onFieldChange only set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers the
 * observables whose bits are set, and pushes the results to the views. Bits 0x1 to 0x8 stand for
 * the four observables in slot order, 0x10 for a new view model and 0x20 for a full invalidate.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.BR;

public class FragmentNoticeListBindingImpl extends FragmentNoticeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is found by id rather than by a binding tag, so the title view takes no
        // expression but is still handed to the parent constructor.
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.githang.statusbar.StatusBarView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNoticeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots, and binding slots 3, 4 and 5 become the parent's
        // conUnReadNumTv, noticeRv and tvTitle fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // tvTitle's tag is left alone because it was found by id, not by a binding tag.
        this.conUnReadNumTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.githang.statusbar.StatusBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.noticeRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here, and every mask in executeBindings includes it, so the
                // first pass reads all four observables and the adapter.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the only id accepted; any other id returns false without touching the state.
        if (33 == variableId) {
            setNoticeVm((com.mirero.merchantplatform.business.message.vm.NoticeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeVm(@Nullable com.mirero.merchantplatform.business.message.vm.NoticeVm NoticeVm) {
        this.mNoticeVm = NoticeVm;
        synchronized(this) {
            // 0x10 is in all four field masks, so a new view model makes the next pass re-read and
            // re-register every observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 noticeList sets 0x1, 1 unReadNoticeCount
        // sets 0x2, 2 isAreaManager sets 0x4 and 3 unReadNoticeVisible sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeVmNoticeList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.message.entity.NoticeItemBean>) object, fieldId);
            case 1 :
                return onChangeNoticeVmUnReadNoticeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNoticeVmIsAreaManager((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNoticeVmUnReadNoticeVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeVmNoticeList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.message.entity.NoticeItemBean> NoticeVmNoticeList, int fieldId) {
        // Only a BR._all notification marks the list dirty; returning true asks the base class for
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeVmUnReadNoticeCount(androidx.databinding.ObservableField<java.lang.String> NoticeVmUnReadNoticeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeVmIsAreaManager(androidx.databinding.ObservableBoolean NoticeVmIsAreaManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeVmUnReadNoticeVisible(androidx.databinding.ObservableInt NoticeVmUnReadNoticeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock keeps any change that arrives during
            // the view updates for the next pass.
            mDirtyFlags = 0;
        }
        int noticeVmIsAreaManagerViewVISIBLEViewGONE = 0;
        java.lang.String noticeVmUnReadNoticeCountGet = null;
        int noticeVmUnReadNoticeVisibleGet = 0;
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.message.entity.NoticeItemBean> noticeVmNoticeList = null;
        androidx.databinding.ObservableField<java.lang.String> noticeVmUnReadNoticeCount = null;
        boolean noticeVmIsAreaManagerGet = false;
        com.mirero.merchantplatform.business.message.vm.NoticeVm noticeVm = mNoticeVm;
        com.mirero.merchantplatform.business.message.adapter.NoticeItemAdapter noticeVmAdapter = null;
        androidx.databinding.ObservableBoolean noticeVmIsAreaManager = null;
        androidx.databinding.ObservableInt noticeVmUnReadNoticeVisible = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The adapter is read together with the list but is never registered, so a new adapter
            // reaches the RecyclerView only when the list bit, the view model bit or the
            // invalidate bit is set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (noticeVm != null) {
                        // read noticeVm.noticeList
                        noticeVmNoticeList = noticeVm.getNoticeList();
                        // read noticeVm.adapter
                        noticeVmAdapter = noticeVm.getAdapter();
                    }
                    // Passing null unregisters whatever slot 0 was watching, which releases the
                    // old model's list after the model is replaced.
                    updateRegistration(0, noticeVmNoticeList);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (noticeVm != null) {
                        // read noticeVm.unReadNoticeCount
                        noticeVmUnReadNoticeCount = noticeVm.getUnReadNoticeCount();
                    }
                    updateRegistration(1, noticeVmUnReadNoticeCount);


                    // A null field, or a field holding null, leaves the label text null.
                    if (noticeVmUnReadNoticeCount != null) {
                        // read noticeVm.unReadNoticeCount.get()
                        noticeVmUnReadNoticeCountGet = noticeVmUnReadNoticeCount.get();
                    }
            }
            // Example: setting isAreaManager to false sets 0x4, and 0x4 & 0x34 is non-zero, so the
            // flag reads false and both header views are set to View.GONE while the other views
            // keep their values.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (noticeVm != null) {
                        // read noticeVm.isAreaManager
                        noticeVmIsAreaManager = noticeVm.isAreaManager();
                    }
                    updateRegistration(2, noticeVmIsAreaManager);


                    if (noticeVmIsAreaManager != null) {
                        // read noticeVm.isAreaManager.get()
                        noticeVmIsAreaManagerGet = noticeVmIsAreaManager.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(noticeVmIsAreaManagerGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read noticeVm.isAreaManager.get() ? View.VISIBLE : View.GONE
                    noticeVmIsAreaManagerViewVISIBLEViewGONE = ((noticeVmIsAreaManagerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (noticeVm != null) {
                        // read noticeVm.unReadNoticeVisible
                        noticeVmUnReadNoticeVisible = noticeVm.getUnReadNoticeVisible();
                    }
                    updateRegistration(3, noticeVmUnReadNoticeVisible);


                    if (noticeVmUnReadNoticeVisible != null) {
                        // read noticeVm.unReadNoticeVisible.get()
                        noticeVmUnReadNoticeVisibleGet = noticeVmUnReadNoticeVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conUnReadNumTv, noticeVmUnReadNoticeCountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // unReadNoticeVisible is passed straight to setVisibility, so it must hold a View
            // visibility constant; a null observable yields 0, which is View.VISIBLE.
            this.conUnReadNumTv.setVisibility(noticeVmUnReadNoticeVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The status bar view and the title bar share one visibility value, so they always
            // show or hide together.
            this.mboundView1.setVisibility(noticeVmIsAreaManagerViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(noticeVmIsAreaManagerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The list and the adapter read in the 0x31 block go to the RecyclerView together;
            // both are null when no view model is set.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.noticeRv, noticeVmNoticeList, noticeVmAdapter);
        }
    }
}
