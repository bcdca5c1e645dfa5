/*
 * Binds a PlazaActivityVm to the plaza activity screen: a loading animation, a list and an
 * included empty-state layout. Setting the view model, or a change in any of its three observed
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits under the object lock and pushes only the affected values to the views. The included
 * layout's binding is held as a contained binding, so invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;

public class FragmentPlazaActivityBindingImpl extends FragmentPlazaActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots are mapped; the include inside the root (index 0) lands in slot 3 and is
        // inflated from include_empty_layout.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_layout"},
            new int[] {3},
            new int[] {R.layout.include_empty_layout});
        // Null means no views beyond the tagged ones and the include are mapped into the slot
        // array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final app.ui.PosterDataBinding mboundView01;

    public FragmentPlazaActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from the root, matching the private constructor's
        // casts: 0 is the root FrameLayout, 1 the list, 2 the loading animation and 3 the included
        // layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPlazaActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observables this binding watches: showLoading, showEmpty and the data
        // list, which are local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags used to locate these views during mapping are cleared once the views are held in
        // fields.
        this.lottieLoadView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.ui.PosterDataBinding) bindings[3];
        // Registering the include as contained ties it to this binding, so its rebinds run from
        // this binding's executeBindings.
        setContainedBinding(this.mboundView01);
        this.rvList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single invalidate bit, so the first
        // pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every test mask in executeBindings (0x19, 0x1a and 0x1c), so this
                // bit alone forces all three view updates.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, because it is executed
        // as part of this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this binding accepts only the plaza
        // view model.
        if (37 == variableId) {
            setPlazaVm((com.mirero.merchantplatform.business.home.vm.PlazaActivityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlazaVm(@Nullable com.mirero.merchantplatform.business.home.vm.PlazaActivityVm PlazaVm) {
        this.mPlazaVm = PlazaVm;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so swapping the view model re-reads the loading,
            // empty and list state.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners with the same id that setVariable matches.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 match the updateRegistration calls in executeBindings; an unknown id
        // returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePlazaVmShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlazaVmShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlazaVmDataList((androidx.databinding.ObservableArrayList<com.mirero.module_common.api.model.PlazaActivityItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlazaVmShowLoading(androidx.databinding.ObservableBoolean PlazaVmShowLoading, int fieldId) {
        // Only field id 0 marks the loading bit; a notification with any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlazaVmShowEmpty(androidx.databinding.ObservableBoolean PlazaVmShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlazaVmDataList(androidx.databinding.ObservableArrayList<com.mirero.module_common.api.model.PlazaActivityItemBean> PlazaVmDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int plazaVmShowLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean plazaVmShowLoading = null;
        boolean plazaVmShowLoadingGet = false;
        androidx.databinding.ObservableBoolean plazaVmShowEmpty = null;
        com.mirero.merchantplatform.business.home.vm.PlazaActivityVm plazaVm = mPlazaVm;
        boolean plazaVmShowEmpty1 = false;
        androidx.databinding.ObservableArrayList<com.mirero.module_common.api.model.PlazaActivityItemBean> plazaVmDataList = null;
        com.mirero.merchantplatform.business.home.adapter.PlazaActivityAdapter plazaVmAdapter = null;

        // 0x1f is the union of flags 0 to 4, and every later mask is a subset of it, so when none
        // of those bits is set both the reads and the view updates are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when the loading observable changed (0x1), the view model was replaced (0x8) or
            // everything was invalidated (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (plazaVm != null) {
                        // read plazaVm.showLoading
                        plazaVmShowLoading = plazaVm.getLoading();
                    }
                    // Registration happens even for a null value, so switching to a null view
                    // model drops the listener on the old observable.
                    updateRegistration(0, plazaVmShowLoading);


                    if (plazaVmShowLoading != null) {
                        // read plazaVm.showLoading.get()
                        plazaVmShowLoadingGet = plazaVmShowLoading.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(plazaVmShowLoadingGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                // Example: if getLoading() holds true, the result is View.VISIBLE. A null view
                // model or a null observable leaves the default false, which hides the animation
                // with View.GONE.
                if (plazaVmShowLoadingGet) {
                    plazaVmShowLoadingViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    plazaVmShowLoadingViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // The empty-state flag comes from getPager(); with a null view model it stays
                    // null and the poster flag stays false.
                    if (plazaVm != null) {
                        // read plazaVm.showEmpty
                        plazaVmShowEmpty = plazaVm.getPager();
                    }
                    updateRegistration(1, plazaVmShowEmpty);


                if (plazaVmShowEmpty != null) {
                    // read plazaVm.showEmpty.get()
                    plazaVmShowEmpty1 = plazaVmShowEmpty.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // The list and adapter are read together from the same view model. Only the
                    // list is observed, so a new adapter on an unchanged view model is picked up
                    // only once flag 0x4, 0x8 or 0x10 is set.
                    if (plazaVm != null) {
                        // read plazaVm.dataList
                        plazaVmDataList = plazaVm.getItems();
                        // read plazaVm.adapter
                        plazaVmAdapter = plazaVm.getAdapter();
                    }
                    updateRegistration(2, plazaVmDataList);
            }
        }
        // Example: a change only to showLoading leaves dirtyFlags at 0x1, so only this block runs
        // and the poster and list are left alone.
        if ((dirtyFlags & 0x19L) != 0) {

            this.lottieLoadView.setVisibility(plazaVmShowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView01.setPosterVisible(plazaVmShowEmpty1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null list and a null adapter are passed through when the view model is null; how
            // they are handled is decided in setDataList.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.rvList, plazaVmDataList, plazaVmAdapter);
        }
        // The included layout's own bindings run last, after setPosterVisible has handed it the
        // new value.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plazaVm.showLoading
        flag 1 (0x2L): plazaVm.showEmpty
        flag 2 (0x4L): plazaVm.dataList
        flag 3 (0x8L): plazaVm
        flag 4 (0x10L): null
        flag 5 (0x20L): plazaVm.showLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): plazaVm.showLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
