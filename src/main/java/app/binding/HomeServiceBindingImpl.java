package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.business.home.vm.HomeVm;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;

/**
 * Binds the city-name and service-list-visibility observables of a HomeVm and sends four view
 * clicks back to it. The dirty bits are listed on mDirtyFlags.
 */
public class HomeServiceBindingImpl extends HomeSimpleLayoutBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its tag, so no view is bound by id alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 vm cityNameData, 0x2 vm serviceListVisibility, 0x4 vm, 0x8 one-time view setup
    public long mDirtyFlags = -1L;
    public final LinearLayout searchBox;
    public final TextView customerServiceText;
    public final ImageView searchIcon;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;

    public HomeServiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomeServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observable slot count: slot 0 is vm.cityNameData and slot 1 is
        // vm.serviceListVisibility.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.simpleContainer.setTag(null);
        this.scanIcon.setTag(null);
        this.searchBox = (LinearLayout) bindings[2];
        this.searchBox.setTag(null);
        this.customerServiceText = (TextView) bindings[4];
        this.customerServiceText.setTag(null);
        this.searchIcon = (ImageView) bindings[5];
        this.searchIcon.setTag(null);
        this.cityText.setTag(null);
        setRootTag(root);
        // These ids must match the cases in _internalCallbackOnClick: 1 is scan (scanIcon), 2 is the
        // city selector (cityText), 3 is customer service (customerServiceText) and 4 is search
        // (searchIcon).
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // This sets only the setup bit. The 0xd and 0xe masks in executeBindings both include 0x8,
        // so the first pass still reads the city name and the visibility.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any bits set earlier are replaced by the setup bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((HomeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(HomeVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCityNameData((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmServiceListVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmCityNameData(ObservableField<String> VmCityNameData, int fieldId) {
        // Only the whole-object notification marks the city name dirty. Any other field id returns
        // false, and no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmServiceListVisibility(ObservableInt VmServiceListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so a change that arrives during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt vmServiceListVisibility = null;
        // 0 is View.VISIBLE, which is used when vm or its visibility is null.
        int vmServiceListVisibilityGet = 0;
        ObservableField<String> vmCityNameData = null;
        String vmCityNameDataGet = null;
        HomeVm vm = this.mVm;

        // 0xd = setup 0x8 | vm 0x4 | city name 0x1.
        if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                    // read vm.cityNameData
                    vmCityNameData = vm.getCityNameData();
                }
                // Moves the slot 0 listener to the current city name. When it is null, nothing
                // stays registered.
                updateRegistration(0, vmCityNameData);


                if (vmCityNameData != null) {
                    vmCityNameDataGet = vmCityNameData.get();
                }
        }
        // 0xe = setup 0x8 | vm 0x4 | visibility 0x2.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.serviceListVisibility
                    vmServiceListVisibility = vm.getServiceListVisibility();
                }
                updateRegistration(1, vmServiceListVisibility);


                if (vmServiceListVisibility != null) {
                    vmServiceListVisibilityGet = vmServiceListVisibility.get();
                }
        }
        // The listeners and the 16 border are applied only when the setup bit is set, that is,
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.scanIcon.setOnClickListener(mCallback4);
            BaseBindingAdapterKt.setBorderShape(this.searchBox, 16.0F, 0, null, null, null, null);
            this.customerServiceText.setOnClickListener(mCallback5);
            this.searchIcon.setOnClickListener(mCallback6);
            this.cityText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.scanIcon.setVisibility(vmServiceListVisibilityGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.cityText, vmCityNameDataGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm is read once. A click while no vm is set is ignored, and so is an unknown sourceId.
        HomeVm vm = this.mVm;
        boolean vmNotNull = false;
        switch(sourceId) {
            case 3: {
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.openCustomerService();
                }
                break;
            }
            case 4: {
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.onSearchClick();
                }
                break;
            }
            case 1: {
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.onScanClick();
                }
                break;
            }
            case 2: {
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.openCitySelector();
                }
                break;
            }
        }
    }
}
