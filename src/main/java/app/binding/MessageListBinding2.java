/*
 * Binds a message list to a MessageListVm by handing the view model's notice adapter and
 * observable notice list to the RecyclerView through setRVDataList. setVm marks bit 0x2, a
 * whole-list change on the observed list marks 0x1, and invalidateAll sets 0x4. executeBindings
 * takes and clears the bits, and for any of the three it reads both values again and re-registers
 * observer slot 0 on the list.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.BR;
import message.adapter.NoticeAdapter;

public class MessageListBinding2 extends MessageListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views carry binding tags: the FrameLayout root fills slot 0 and the
     * RecyclerView fills slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public long mDirtyFlags = -1L;

    public MessageListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MessageListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observer slot 0 for the notice list, the only slot onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.messageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the messageListVm id is accepted; any other id returns false.
        if (BR.messageListVm == variableId) {
            setVm((com.mirero.module_wicapp.business.message.vm.MessageListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.mirero.module_wicapp.business.message.vm.MessageListVm vm) {
        this.mMessageListVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageListVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<com.mirero.module_common.api.model.NoticeItemBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItems(androidx.databinding.ObservableList<com.mirero.module_common.api.model.NoticeItemBean> Items, int fieldId) {
        // Only a BR._all notification marks bit 0x1. Any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.mirero.module_common.api.model.NoticeItemBean> messageListVmItems = null;
        NoticeAdapter messageListVmNoticeAdapter = null;
        com.mirero.module_wicapp.business.message.vm.MessageListVm vm = this.mMessageListVm;

        // Mask 0x7 spans all three bits, so a change to the list alone still re-reads the adapter.
        // For example, dirtyFlags 0x1 & 0x7 = 0x1, which is nonzero, so both getNoticeAdapter and
        // getNoticeList are called.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        // read vm.noticeAdapter
                        messageListVmNoticeAdapter = vm.getNoticeAdapter();
                        messageListVmItems = vm.getNoticeList();
                    }
                    // With a null view model this passes null, which removes the observer from any
                    // list registered before.
                    updateRegistration(0, messageListVmItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes true as the last argument, where IdentityCollectBinding and MineBinding2 pass
            // false.
            com.mirero.module_common.base.BaseBindingAdapterKt.setRVDataList(this.messageList, messageListVmItems, messageListVmNoticeAdapter, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
