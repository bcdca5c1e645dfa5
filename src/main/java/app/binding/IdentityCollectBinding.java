/*
 * Binds an identity-collection screen to an IdentityCollectVm. The view model's submitEnabled flag
 * drives the action TextView's enabled state and alpha, its submitText LiveData drives the action
 * text, and its identity list drives the RecyclerView's data. setVm or one of the three
 * observed-field callbacks sets bits in mDirtyFlags and asks for a rebind. executeBindings then
 * copies the bits and, for each group, re-reads the view model, re-registers the observer in slot
 * 0, 1 or 2 and updates only the affected views. Two click callbacks route taps back to the view
 * model through _internalCallbackOnClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import wicapp.identity.adapter.IdentityTypeAdapter;
import com.mirero.module_wicapp.BR;
import app.ui.scroll.GridLayoutFactory;

public class IdentityCollectBinding extends IdentityBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by id: data_fl fills slot 4 and data_vp fills slot 5,
     * and both go to the base class. Slots 0 to 3 hold the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.data_fl, 4);
        sViewsWithIds.put(R.id.data_vp, 5);
    }
    @NonNull
    public final android.widget.FrameLayout dataFrame;
    @NonNull
    public final android.widget.TextView dataCountTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataRecycler;
    @NonNull
    public final android.widget.TextView actionTv;
    /**
     * Click listeners created once in the constructor. Each carries a source id (1 for mCallback6,
     * 2 for mCallback7) that _internalCallbackOnClick switches on.
     */
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;

    public long mDirtyFlags = -1L;

    public IdentityCollectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public IdentityCollectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0, 1 and 2 for submitEnabled, submitText and the item
        // list, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (com.mirero.module_common.view.MyViewPager) bindings[5]
        );
        this.dataFrame = (android.widget.FrameLayout) bindings[0];
        this.dataFrame.setTag(null);
        this.dataCountTv = (android.widget.TextView) bindings[1];
        this.dataCountTv.setTag(null);
        this.dataRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.dataRecycler.setTag(null);
        this.actionTv = (android.widget.TextView) bindings[3];
        this.actionTv.setTag(null);
        setRootTag(root);
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every group mask in executeBindings (0x19, 0x1a, 0x1c)
                // includes it. A full invalidation therefore re-reads all three view-model values
                // and also attaches the listeners and the layout manager.
                mDirtyFlags = 0x10L;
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
        if (BR.identityCollectVm == variableId) {
            setVm((com.mirero.module_wicapp.business.main.vm.IdentityCollectVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model marks bit 0x8, which is also in all three group masks, so each value
     * is read again from the new view model, or from null.
     */
    public void setVm(@Nullable com.mirero.module_wicapp.business.main.vm.IdentityCollectVm Vm) {
        this.mIdentityVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.identityCollectVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts follow the slot order that updateRegistration and
                // updateLiveDataRegistration use in executeBindings. Any slot above 2 returns
                // false.
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItems((androidx.databinding.ObservableList<com.mirero.module_common.api.model.IdentityCollectBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A notification for any other field
        // id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(androidx.databinding.ObservableList<com.mirero.module_common.api.model.IdentityCollectBean> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.mirero.module_wicapp.business.main.vm.IdentityCollectVm vm = mIdentityVm;
        androidx.databinding.ObservableBoolean enabled = null;
        boolean enabled1 = false;
        float viewAlphaViewAlphaEnabledViewAlpha01 = 0f;
        androidx.lifecycle.LiveData<java.lang.String> title = null;
        java.lang.String titleValue = null;
        IdentityTypeAdapter adapter = null;
        androidx.databinding.ObservableList<com.mirero.module_common.api.model.IdentityCollectBean> items = null;

        // Example: after submitText changes, dirtyFlags is 0x2. 0x2 & 0x1f is nonzero, and of the
        // three groups only 0x1a matches (0x2 & 0x19 and 0x2 & 0x1c are both 0). So the enabled
        // and list branches are skipped and only the action text is set again.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.submitEnabled
                        enabled = vm.getSubmitEnabled();
                    }
                    // Re-pointing slot 0 at the current ObservableBoolean moves the listener when
                    // the view model swaps objects. With a null view model the slot is released
                    // and enabled1 stays false.
                    updateRegistration(0, enabled);

                    if (enabled != null) {
                        // read vm.submitEnabled.get()
                        enabled1 = enabled.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(enabled1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read vm.submitEnabled.get() ? 1.0f : 0.5f
                    viewAlphaViewAlphaEnabledViewAlpha01 = ((enabled1) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.submitText
                        title = vm.getSubmitText();
                    }
                    // LiveData needs its own registration call rather than updateRegistration.
                    // When the view model or its value is null, titleValue stays null, and that
                    // null is what the action text is set to.
                    updateLiveDataRegistration(1, title);

                    if (title != null) {
                        // read vm.submitText.getValue()
                        titleValue = title.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.adapter
                            adapter = vm.getAdapter();
                            // read vm.items
                            items = vm.getIdentityList();
                        }
                        // The adapter and the list are read together under one mask, so
                        // setRVDataList gets the pair from the same view model.
                        updateRegistration(2, items);
            }
        }
        // Bit 0x10 is set only by invalidateAll, so the click listeners and the layout manager
        // from GridLayoutFactory.create(5) are attached on a full invalidation, not on each data
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dataCountTv.setOnClickListener(mCallback6);
            this.dataRecycler.setLayoutManager(GridLayoutFactory.create(5));
            this.actionTv.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.mirero.module_common.base.BaseBindingAdapterKt.setRVDataList(this.dataRecycler, items, adapter, false);
        }
        // A false or missing submitEnabled leaves enabled1 false, which gives alpha 0.5 instead of
        // 1.0. setAlpha is guarded because View.setAlpha exists only from API 11.
        if ((dirtyFlags & 0x19L) != 0) {
            com.mirero.module_common.base.BaseBindingAdapterKt.setViewEnabled(this.actionTv, enabled1);
            if(getBuildSdkInt() >= 11) {
                    this.actionTv.setAlpha(viewAlphaViewAlphaEnabledViewAlpha01);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.actionTv, titleValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        com.mirero.module_wicapp.business.main.vm.IdentityCollectVm vm = mIdentityVm;

        // The source id comes from the OnClickListener built in the constructor: 1 is the
        // dataCountTv tap and 2 is the actionTv tap. With no view model set, either tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clearOtherText();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.submit(false);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.submitEnabled
        flag 1 (0x2L): vm.submitText
        flag 2 (0x4L): vm.items
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.submitEnabled.get() is false
        flag 6 (0x40L): vm.submitEnabled.get() is true
    flag mapping end*/
}
