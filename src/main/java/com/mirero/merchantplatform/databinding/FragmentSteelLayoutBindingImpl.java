/*
 * Binds a tool screen to a ServiceToolVm: an included title bar, two RecyclerViews fed from the
 * view model's type and tool lists, a text view with the selected type name, and an edit toggle
 * whose label and a sibling view's visibility follow the view model's edit status. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose bits were set. A click on the
 * edit toggle goes back through the OnClickListener callback into the view model.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.BR;
import com.mirero.merchantplatform.business.servicetool.adapter.ServiceToolAdapter;
import com.mirero.merchantplatform.business.servicetool.adapter.ServiceToolTypeAdapter;

/**
 * Implements the callback Listener so the click wrapper built in the constructor can call
 * _internalCallbackOnClick on this binding.
 */
public class FragmentSteelLayoutBindingImpl extends FragmentSteelLayoutBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the views the private constructor casts at 1 to 5, the
        // included title bar binding at 6 and the id-only recycler at 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {6},
            new int[] {com.mirero.merchantplatform.R.layout.base_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // common_tool_rv has an id but no binding expression; it is mapped to slot 7 and passed to
        // the base class as the first RecyclerView.
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.common_tool_rv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback93;

    public FragmentSteelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSteelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding registers (tool list, selected name,
        // edit status, type list), the same indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[6];
        // Registers the title bar binding as a child; its pending work is flushed by
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.toolItemRv.setTag(null);
        this.toolTypeRv.setTag(null);
        this.tvFunctionEdit.setTag(null);
        this.tvFunctionType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        // The first pass then runs both the one-time setup under 0x20 and every data group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: every mask tested in executeBindings (0x3f, 0x38, 0x31,
                // 0x32, 0x34, 0x20) contains 0x20, so this one bit refreshes everything.
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local flag is still set or the included title bar has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 47, the id setServiceToolVm also announces, is accepted; any other id
        // changes nothing and returns false.
        if (47 == variableId) {
            setServiceToolVm((com.mirero.merchantplatform.business.servicetool.vm.ServiceToolVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceToolVm(@Nullable com.mirero.merchantplatform.business.servicetool.vm.ServiceToolVm ServiceToolVm) {
        this.mServiceToolVm = ServiceToolVm;
        synchronized(this) {
            // 0x10 is in each data mask (0x38, 0x31, 0x32, 0x34), so a new view model re-reads all
            // four of its observables and re-registers them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 tool list, 1 selected type name,
        // 2 edit status, 3 type list; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceToolVmToolList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.servicetool.entity.ServiceToolBean>) object, fieldId);
            case 1 :
                return onChangeServiceToolVmSelectTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeServiceToolVmEditStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeServiceToolVmTypeList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.servicetool.entity.ServiceToolBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceToolVmToolList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.servicetool.entity.ServiceToolBean> ServiceToolVmToolList, int fieldId) {
        // Only BR._all notifications mark the slot dirty; any other property id returns false and
        // schedules no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeServiceToolVmSelectTypeName(androidx.databinding.ObservableField<java.lang.String> ServiceToolVmSelectTypeName, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Flag 0x2 selects the 0x32 group, which re-reads the name and resets tvFunctionType.
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeServiceToolVmEditStatus(androidx.databinding.ObservableInt ServiceToolVmEditStatus, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Flag 0x4 selects the 0x34 group: mboundView1 visibility and the edit toggle label.
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeServiceToolVmTypeList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.servicetool.entity.ServiceToolBean> ServiceToolVmTypeList, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Flag 0x8 selects the 0x38 group, which re-binds toolTypeRv.
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views update
        // sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectTypeNameGet = null;
        androidx.databinding.ObservableArrayList vmToolList = null;
        java.lang.String stringValueOfEditStatusEvent = null;
        // Read once into a local; with a null view model every derived value keeps its default
        // (null, 0 or false) and those defaults are bound.
        com.mirero.merchantplatform.business.servicetool.vm.ServiceToolVm vm = mServiceToolVm;
        ServiceToolTypeAdapter vmTypeListAdapter = null;
        ServiceToolAdapter vmToolListAdapter = null;
        androidx.databinding.ObservableArrayList vmTypeList = null;
        int vmEditStatusGetViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt vmEditStatus = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectTypeName = null;
        int vmEditStatusGet = 0;
        boolean vmEditStatusGetEvent = false;
        boolean vmEditStatusGetEvent1 = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.toolTypeAdapter
                    vmTypeListAdapter = vm.getToolTypeAdapter();
                    // read vm.typeList
                    vmTypeList = vm.getTypeList();
                }
                // Called even when the list is null, so slot 3 tracks whatever the current view
                // model returns.
                updateRegistration(3, vmTypeList);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.toolList
                    vmToolList = vm.getToolList();
                    // read vm.toolAdapter
                    vmToolListAdapter = vm.getToolAdapter();
                }
                updateRegistration(0, vmToolList);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.selectTypeName
                    vmSelectTypeName = vm.getSelectTypeName();
                }
                updateRegistration(1, vmSelectTypeName);


                if (vmSelectTypeName != null) {
                    // read vm.selectTypeName.get()
                    vmSelectTypeNameGet = vmSelectTypeName.get();
                }
            }


                // Example: status 1 makes vmEditStatusGetEvent true and vmEditStatusGetEvent1
                // false; status 0 the reverse; any other value, such as 2, makes both false.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.editStatus
                        vmEditStatus = vm.getEditStatus();
                    }
                    updateRegistration(2, vmEditStatus);
                    if (vmEditStatus != null) {
                        // read vm.editStatus.get()
                        vmEditStatusGet = vmEditStatus.get();
                    }


                    // read (vm.editStatus.get()) == (1)
                    vmEditStatusGetEvent = ((vmEditStatusGet) == (1));
                    // read (vm.editStatus.get()) == (0)
                    vmEditStatusGetEvent1 = ((vmEditStatusGet) == (0));
                }
            // Bits 0x40 to 0x200 record which branch was taken, per the flag mapping; they are set
            // on the local copy only.
            if((dirtyFlags & 0x34L) != 0) {
                if(vmEditStatusGetEvent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The visibility and label below are computed whenever any base flag is set but
            // applied only under 0x34: status 1 gives VISIBLE and the second label, 0 gives
            // INVISIBLE and the first, 2 gives INVISIBLE and the second.
            if((dirtyFlags & 0x34L) != 0) {
                if(vmEditStatusGetEvent1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (vm.editStatus.get()) == (1) ? View.VISIBLE : View.INVISIBLE
                vmEditStatusGetViewVISIBLEViewINVISIBLE = ((vmEditStatusGetEvent) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (vm.editStatus.get()) == (0) ? "编辑" : "完成"
                stringValueOfEditStatusEvent = ((vmEditStatusGetEvent1) ? ("编辑") : ("完成"));
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunctionType, vmSelectTypeNameGet);
        }
        // 0x20 is set only by invalidateAll, so title, hidden back button, the three-column grid
        // and the click listener are applied once per full invalidation, not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView01.setHideBack(true);
            this.mboundView01.setTitle("服务工具");
            androidx.recyclerview.widget.RecyclerView.LayoutManager vmToolListGetValFunctionlayoutManagerLgridSpan3spanCount3 = null;
            vmToolListGetValFunctionlayoutManagerLgridSpan3spanCount3 = com.mirero.merchantplatform.common.widget.recyclerview.LayoutManagerFactory.grid(3);

            this.toolItemRv.setLayoutManager(vmToolListGetValFunctionlayoutManagerLgridSpan3spanCount3);
            this.tvFunctionEdit.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null view model both the list and the adapter passed here are null.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.toolItemRv, vmToolList, vmToolListAdapter);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.toolTypeRv, vmTypeList, vmTypeListAdapter);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // INVISIBLE rather than GONE, so mboundView1 keeps its space while hidden.
            this.mboundView1.setVisibility(vmEditStatusGetViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunctionEdit, stringValueOfEditStatusEvent);
        }
        // Flushes the title bar after its title and back setting were applied above.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.mirero.merchantplatform.business.servicetool.vm.ServiceToolVm vm = mServiceToolVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // sourceId is not checked because mCallback93 is the only callback; every click passes
            // false to changeEditStatus, and with no view model the click does nothing.
            vm.changeEditStatus(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.toolList
        flag 1 (0x2L): vm.selectTypeName
        flag 2 (0x4L): vm.editStatus
        flag 3 (0x8L): vm.typeList
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.editStatus.get() == 0 ? "编辑" : "完成"
        flag 7 (0x80L): vm.editStatus.get() == 0 ? "编辑" : "完成"
        flag 8 (0x100L): vm.editStatus.get() == 1 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): vm.editStatus.get() == 1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
