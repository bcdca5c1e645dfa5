/*
 * Binds a notice list screen to a NoticeDetailVm, pushing its values into the title-bar include,
 * the empty-state include, a refresh layout and a RecyclerView. The view model is stored by
 * setNoticeDetailVm. Each observable it exposes (loadFinish, showEmpty, rightTitle, title,
 * rightDrawable, dataList) has its own bit in mDirtyFlags, which onFieldChange sets when a change
 * notice arrives. executeBindings then re-reads and rewrites only the groups whose bits are set.
 * Gestures come back through three callback objects whose _internalCallback methods forward
 * refresh, load-more and right-title clicks to whichever view model is current.
 */
package com.mirero.merchantplatform.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.merchantplatform.BR;
import com.mirero.merchantplatform.R;

public class ActivityNoticeDetailListBindingImpl extends ActivityNoticeDetailListBinding
    implements com.mirero.merchantplatform.generated.callback.OnLoadMoreListener.Listener, com.mirero.merchantplatform.generated.callback.OnRefreshListener.Listener, com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots are mapped: root slot 0 hosts the title-bar include at slot 4, and the
        // empty-state frame at slot 2 hosts the empty-message include at slot 5. These indices
        // must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"base_title_bar_layout"}, new int[] {4}, new int[] {R.layout.base_title_bar_layout});
        sIncludes.setIncludes(2, new String[] {"include_empty_layout"}, new int[] {5}, new int[] {R.layout.include_empty_layout});
        // No view is looked up by id; every bound view is reached through the slot array built
        // from these includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final FrameLayout noticeDetailEmpty;
    @NonNull
    private final IncludeEmptyLayoutBinding noticeDetailEmptyMessage;
    @NonNull
    private final RecyclerView noticeDetailRv;
    // listeners
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mCallback14;
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityNoticeDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-entry array in the slot order
        // declared by sIncludes, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 here is the number of observable fields watched, matching localFieldId cases 0 to
        // 5 in onFieldChange.
        super(bindingComponent, root, 6);
        this.mboundView4 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[4];
        // Registering the include as a contained binding lets this binding set its variables and
        // run its pending bindings.
        setContainedBinding(this.mboundView4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noticeDetailEmpty = (FrameLayout) bindings[2];
        this.noticeDetailEmpty.setTag(null);
        this.noticeDetailEmptyMessage = (IncludeEmptyLayoutBinding) bindings[5];
        setContainedBinding(this.noticeDetailEmptyMessage);
        this.noticeDetailRv = (RecyclerView) bindings[3];
        this.noticeDetailRv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.mirero.merchantplatform.generated.callback.OnLoadMoreListener(this, 2);
        mCallback13 = new com.mirero.merchantplatform.generated.callback.OnRefreshListener(this, 3);
        mCallback12 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes every binding, including the
        // fixed ones under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning just 0x80 is enough to refresh everything: each group mask (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80, so every read and write block runs.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too; otherwise their own state would not be rewritten on
        // the full pass.
        mboundView4.invalidateAll();
        noticeDetailEmptyMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (noticeDetailEmptyMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id this class also notifies in setNoticeDetailVm. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (32 == variableId) {
            setNoticeDetailVm((com.mirero.merchantplatform.business.message.vm.NoticeDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeDetailVm(@Nullable com.mirero.merchantplatform.business.message.vm.NoticeDetailVm NoticeDetailVm) {
        this.mNoticeDetailVm = NoticeDetailVm;
        synchronized(this) {
            // Bit 0x40 is in every group mask, so a new view model re-reads all six observables
            // and moves each listener registration to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        noticeDetailEmptyMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Unknown ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeDetailVmLoadFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNoticeDetailVmShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNoticeDetailVmRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNoticeDetailVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNoticeDetailVmRightDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeNoticeDetailVmDataList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.message.entity.NoticeDetailItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeDetailVmLoadFinish(androidx.databinding.ObservableBoolean NoticeDetailVmLoadFinish, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and returns true to request a rebind.
        // Notices for any other field id are ignored. The five handlers below follow the same
        // pattern.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeDetailVmShowEmpty(androidx.databinding.ObservableBoolean NoticeDetailVmShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeDetailVmRightTitle(androidx.databinding.ObservableField<java.lang.String> NoticeDetailVmRightTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeDetailVmTitle(androidx.databinding.ObservableField<java.lang.String> NoticeDetailVmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeDetailVmRightDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> NoticeDetailVmRightDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list's bit 0x20, together with 0x40 and 0x80, forms the 0xe0 group, which resends both
     * the adapter and the list.
     */
    private boolean onChangeNoticeDetailVmDataList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.message.entity.NoticeDetailItemBean> NoticeDetailVmDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change arriving mid-pass then
        // sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirero.merchantplatform.business.message.adapter.NoticeDetailAdapter noticeDetailVmAdapter = null;
        boolean noticeDetailVmLoadFinishGet = false;
        com.mirero.merchantplatform.business.message.vm.NoticeDetailVm noticeDetailVm = mNoticeDetailVm;
        java.lang.String noticeDetailVmRightTitleGet = null;
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.message.entity.NoticeDetailItemBean> noticeDetailVmDataList = null;
        java.lang.String noticeDetailVmTitleGet = null;
        boolean noticeDetailVmShowEmptyGet = false;
        android.graphics.drawable.Drawable noticeDetailVmRightDrawableGet = null;

        // 0xff covers all eight bits, so the read phase is skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field bit plus 0x40 and 0x80. For example, a loadFinish change
            // leaves dirtyFlags at 0x01, and 0x01 & 0xc1 is nonzero, so only this block and its
            // matching setRefreshLayout write run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableBoolean noticeDetailVmLoadFinish = null;
                    if (noticeDetailVm != null) {
                        // read NoticeDetailVm.loadFinish
                        noticeDetailVmLoadFinish = noticeDetailVm.getLoadFinish();
                    }
                    // Moves the slot-0 listener onto the current observable, or drops it when
                    // null, so later changes reach onFieldChange case 0.
                    updateRegistration(0, noticeDetailVmLoadFinish);
                    if (noticeDetailVmLoadFinish != null) {
                        // With no view model or observable, the value stays false and false is
                        // what gets written.
                        noticeDetailVmLoadFinishGet = noticeDetailVmLoadFinish.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableBoolean noticeDetailVmShowEmpty = null;
                    if (noticeDetailVm != null) {
                        // read NoticeDetailVm.showEmpty
                        noticeDetailVmShowEmpty = noticeDetailVm.getShowEmpty();
                    }
                    updateRegistration(1, noticeDetailVmShowEmpty);
                    if (noticeDetailVmShowEmpty != null) {
                        noticeDetailVmShowEmptyGet = noticeDetailVmShowEmpty.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<String> noticeDetailVmRightTitle = null;
                    if (noticeDetailVm != null) {
                        // read NoticeDetailVm.rightTitle
                        noticeDetailVmRightTitle = noticeDetailVm.getRightTitle();
                    }
                    updateRegistration(2, noticeDetailVmRightTitle);
                    if (noticeDetailVmRightTitle != null) {
                        noticeDetailVmRightTitleGet = noticeDetailVmRightTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<String> noticeDetailVmTitle = null;
                    if (noticeDetailVm != null) {
                        // read NoticeDetailVm.title
                        noticeDetailVmTitle = noticeDetailVm.getTitle();
                    }
                    updateRegistration(3, noticeDetailVmTitle);
                    if (noticeDetailVmTitle != null) {
                        noticeDetailVmTitleGet = noticeDetailVmTitle.get();
                    }
            }
            // The adapter is not observable, so it is re-read only when the list, the view model
            // or everything is dirty (0xe0 = 0x20 | 0x40 | 0x80).
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (noticeDetailVm != null) {
                        // read NoticeDetailVm.adapter
                        noticeDetailVmAdapter = noticeDetailVm.getAdapter();
                    }


                    if (noticeDetailVm != null) {
                        // read NoticeDetailVm.dataList
                        noticeDetailVmDataList = noticeDetailVm.getDataList();
                    }
                    // Only the list is registered, so swapping the adapter inside the view model
                    // does not by itself trigger a rebind.
                    updateRegistration(5, noticeDetailVmDataList);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<Drawable> noticeDetailVmRightDrawable = null;
                    if (noticeDetailVm != null) {
                        // read NoticeDetailVm.rightDrawable
                        noticeDetailVmRightDrawable = noticeDetailVm.getRightDrawable();
                    }
                    updateRegistration(4, noticeDetailVmRightDrawable);
                    if (noticeDetailVmRightDrawable != null) {
                        noticeDetailVmRightDrawableGet = noticeDetailVmRightDrawable.get();
                    }
            }
        }
        // These writes use no view model values (the click callback and the fixed empty-state
        // image and text), so they run only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView4.setOnRightTitleClick(mCallback12);
            this.noticeDetailEmptyMessage.setEmptyImageRes(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_no_message));
            this.noticeDetailEmptyMessage.setEmptyText("暂无消息");
        }
        // The write masks mirror the read masks, so each setter runs only after its value was
        // re-read. When the view model is null, null or false defaults are still written.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView4.setTitle(noticeDetailVmTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView4.setRightTitle(noticeDetailVmRightTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView4.setRightTitleIcon(noticeDetailVmRightDrawableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The refresh layout gets loadFinish plus both callbacks, which route back to the view
            // model through _internalCallbackOnRefresh and _internalCallbackOnLoadMore.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setRefreshLayout(this.mboundView1, noticeDetailVmLoadFinishGet, (com.scwang.smart.refresh.layout.listener.OnRefreshListener)mCallback13, (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener)mCallback14);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.noticeDetailEmptyMessage.setShow(noticeDetailVmShowEmptyGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Both the list and the adapter may be null here when no view model is set.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.noticeDetailRv, noticeDetailVmDataList, noticeDetailVmAdapter);
        }
        // The includes run after this binding has set their variables, so they show the new values
        // in the same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(noticeDetailEmptyMessage);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        com.mirero.merchantplatform.business.message.vm.NoticeDetailVm noticeDetailVm = mNoticeDetailVm;
        // noticeDetailVm != null
        boolean noticeDetailVmJavaLangObjectNull = false;



        // With no view model set, the load-more gesture is dropped. Neither sourceId nor the
        // RefreshLayout argument is used.
        noticeDetailVmJavaLangObjectNull = (noticeDetailVm) != (null);
        if (noticeDetailVmJavaLangObjectNull) {




            noticeDetailVm.onLoadMore();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        com.mirero.merchantplatform.business.message.vm.NoticeDetailVm noticeDetailVm = mNoticeDetailVm;
        // noticeDetailVm != null
        boolean noticeDetailVmJavaLangObjectNull = false;



        // A refresh gesture with no view model set is likewise dropped.
        noticeDetailVmJavaLangObjectNull = (noticeDetailVm) != (null);
        if (noticeDetailVmJavaLangObjectNull) {




            noticeDetailVm.onRefresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirero.merchantplatform.business.message.vm.NoticeDetailVm noticeDetailVm = mNoticeDetailVm;
        // noticeDetailVm != null
        boolean noticeDetailVmJavaLangObjectNull = false;



        // Right-title clicks reach the view model only when one is set; the clicked View is not
        // used.
        noticeDetailVmJavaLangObjectNull = (noticeDetailVm) != (null);
        if (noticeDetailVmJavaLangObjectNull) {




            noticeDetailVm.clickRightTitle();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeDetailVm.loadFinish
        flag 1 (0x2L): noticeDetailVm.showEmpty
        flag 2 (0x4L): noticeDetailVm.rightTitle
        flag 3 (0x8L): noticeDetailVm.title
        flag 4 (0x10L): noticeDetailVm.rightDrawable
        flag 5 (0x20L): noticeDetailVm.dataList
        flag 6 (0x40L): noticeDetailVm
        flag 7 (0x80L): null
    flag mapping end*/
}
