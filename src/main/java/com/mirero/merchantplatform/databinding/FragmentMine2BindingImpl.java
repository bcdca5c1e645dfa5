/*
 * Binds a MineVm to the fragment_mine2 layout, which contains an included header layout whose own
 * binding is kept in mboundView21. The view model is forwarded to that child binding, its
 * loadFinish observable drives the SmartRefreshLayout through setRefreshLayout, and a
 * pull-to-refresh calls the view model's onResume. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the child, so parent and header stay
 * in step.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;

public class FragmentMine2BindingImpl extends FragmentMine2Binding implements com.mirero.merchantplatform.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the view in slot 2 holds one include of include_mine_head, whose
        // binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"include_mine_head"},
            new int[] {3},
            new int[] {com.mirero.merchantplatform.R.layout.include_mine_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold views that have ids only, cast in the constructor to the scroll view,
        // the fragment container and the status bar view.
        sViewsWithIds.put(R.id.nest_sc, 4);
        sViewsWithIds.put(R.id.mine_bottom_list_fm, 5);
        sViewsWithIds.put(R.id.status_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.mirero.merchantplatform.databinding.IncludeMineHeadBinding mboundView21;
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback66;

    public FragmentMine2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMine2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single registration id 0 used for loadFinish;
        // bindings[1] becomes srlMine.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.githang.statusbar.StatusBarView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.mirero.merchantplatform.databinding.IncludeMineHeadBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.srlMine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.mirero.merchantplatform.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and both masks in executeBindings (0x7 and 0x6)
                // include it; the header is invalidated as well so it is fully re-applied in the
                // same pass.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the header has changes not yet applied.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id accepted as mineVm; any other id returns false.
        if (31 == variableId) {
            setMineVm((com.mirero.merchantplatform.business.mine.vm.MineVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMineVm(@Nullable com.mirero.merchantplatform.business.mine.vm.MineVm MineVm) {
        this.mMineVm = MineVm;
        synchronized(this) {
            // 0x2 marks a new view model, which both re-reads loadFinish (mask 0x7) and forwards
            // the view model to the header (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding receives the same lifecycle owner as this one.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineVmLoadFinish((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineVmLoadFinish(androidx.databinding.ObservableBoolean MineVmLoadFinish, int fieldId) {
        // Only field id 0 sets the loadFinish bit; any other id returns false.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mineVmLoadFinishGet = false;
        com.mirero.merchantplatform.business.mine.vm.MineVm mineVm = mMineVm;
        androidx.databinding.ObservableBoolean mineVmLoadFinish = null;

        // 0x7 covers a loadFinish change, a new view model or a full rebind; with a null view
        // model, null is registered and the flag stays false.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (mineVm != null) {
                        // read mineVm.loadFinish
                        mineVmLoadFinish = mineVm.getLoadFinish();
                    }
                    updateRegistration(0, mineVmLoadFinish);


                    if (mineVmLoadFinish != null) {
                        // read mineVm.loadFinish.get()
                        mineVmLoadFinishGet = mineVmLoadFinish.get();
                    }
        }
        // Only a new view model or a full rebind reaches the header; a lone loadFinish change
        // (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            mboundView21.setMineVm(mineVm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, when the view model sets loadFinish to true, bit 0x1 is set and this
            // call runs again with true; the load-more listener passed here is always null.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setRefreshLayout(this.srlMine, mineVmLoadFinishGet, mCallback66, (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) null);
        }
        // Runs the header's pending bindings after the parent's, so the view model set above is
        // applied in the same pass.
        executeBindingsOn(mboundView21);
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        com.mirero.merchantplatform.business.mine.vm.MineVm mineVm = mMineVm;
        // mineVm != null
        boolean mineVmJavaLangObjectNull = false;



        mineVmJavaLangObjectNull = (mineVm) != (null);
        // A refresh gesture with no view model set does nothing.
        if (mineVmJavaLangObjectNull) {



            mineVm.onResume();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineVm.loadFinish
        flag 1 (0x2L): mineVm
        flag 2 (0x4L): null
    flag mapping end*/
}
