/*
 * Keeps a SmartRefreshLayout and an included head binding in step with MineVm. setVm, and changes
 * to the vm's loaded flag, set bits in mDirtyFlags. executeBindings clears those bits under the
 * lock, re-observes loaded, and passes the refresh layout the current loaded state together with a
 * pull listener. The head binding receives the same vm when the vm changes or everything is
 * invalidated, then runs within the same pass. scrollView and topBar are only captured here and
 * have no bindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.mine.vm.MineVm;
import com.mirero.module_wicapp.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Binds MineVm to the second old mine page (fragment_mine2): the head include gets the same vm and a
 * pull reloads through MineVm.onResume, stopping once loaded. scrollView and topBar are driven by
 * MineFragment2. Dirty bits: 0x1 loaded, 0x2 vm replaced, 0x4 full rebind.
 */
public class FragmentMine2Binding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 is the head included into slot 2; 4 and 5 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[] {"include_mine_head"}, new int[] {3}, new int[] {R.layout.include_mine_head});
        // Views found by id take the slots after the include (4 and 5), which is why the array
        // holds six.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.top_bar, 5);
    }

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout srlMine;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final MineBindingImpl includeHead;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout topBar;

    /** A pull reloads what the page shows, as a resume does. */
    private final OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // mVm is read when the pull fires, so a pull before setVm does nothing and a later
            // setVm needs no new listener.
            MineVm vm = mVm;
            if (vm != null) {
                vm.onResume();
            }
        }
    };

    @Nullable
    protected MineVm mVm;

    public long mDirtyFlags = -1L;

    public FragmentMine2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentMine2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the loaded flag, id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srlMine = (SmartRefreshLayout) bindings[1];
        this.srlMine.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.includeHead = (MineBindingImpl) bindings[3];
        setContainedBinding(this.includeHead);
        this.scrollView = (NestedScrollView) bindings[4];
        // These two get no setTag call, because they were located through sViewsWithIds rather
        // than bound.
        this.topBar = (FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of masks 0x7 and 0x6, so a full rebind runs both blocks and re-sends the
            // vm to the head.
            mDirtyFlags = 0x4L;
        }
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the head still has dirty bits.
        return includeHead.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MineVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MineVm vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x2 is also part of both masks, so a new vm re-registers loaded and is passed on to
            // the head.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    @Nullable
    public MineVm getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (loaded) changing as a whole marks 0x1. The vm and full-rebind bits
        // come only from setVm and invalidateAll.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        synchronized(this) {
            // Read and clear under one lock, so a change that arrives mid-pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineVm vm = mVm;
        // 0x7 = loaded | vm | full rebind: the pull ends once the user info has answered.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean loaded = vm != null ? vm.getLoaded() : null;
            // Re-points local field 0 at the current vm's loaded flag, or at nothing when there is
            // no vm.
            updateRegistration(0, loaded);
            // A missing vm or field counts as not loaded and passes false. For example, after
            // setVm(null) the layout gets false.
            BaseBindingAdapterKt.setRefreshLayout(this.srlMine, loaded != null && loaded.get(), mRefreshListener, null);
        }
        // The head shares this page's vm; set before it runs so this pass applies it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeHead.setVm(vm);
        }
        // Runs the head's bindings after it has received the vm above.
        executeBindingsOn(this.includeHead);
    }
}
