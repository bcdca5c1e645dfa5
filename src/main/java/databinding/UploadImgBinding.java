/*
 * Feeds an UploadImgVm's image list and adapter into a single RecyclerView. setVm and a LiveData
 * observer on the list set dirty bits, which executeBindings takes under the lock. It then reads
 * the list value and adapter from the vm, re-points the LiveData registration and hands both to
 * setRVDataList. It sets up the layout manager first, but only when 0x4 is present.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.api.model.UploadImgItemBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.business.personalcenter.vm.UploadImgVm;

import java.util.ArrayList;

import com.mirero.module_wicapp.BR;
import app.ui.scroll.GridLayoutFactory;
import merchant.ui.UploadImgAdapter;

/**
 * Binds an UploadImgVm's image list to one RecyclerView. Bits: 0x1 list, 0x2 vm, 0x4 set by invalidateAll().
 */
public class UploadImgBinding extends UploadImgBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // With neither includes nor ids, the single binding slot is the root, which is the
        // RecyclerView itself.
        includes = null;
        viewsWithIds = null;
    }

    // bit flags of the bindings that still have to be evaluated
    public long dirtyFlags;

    public UploadImgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    public UploadImgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the image list LiveData, matching the single case in onFieldChange().
        super(bindingComponent, root, 1, (RecyclerView) bindings[0]);
        // Every bit stays set until invalidateAll() below narrows them to 0x4.
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them; 0x4 is inside the 0x7 mask, so a full
            // pass also re-reads the vm.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the image list registered in executeBindings(); other ids
                // return false.
                return onChangeList((androidx.lifecycle.MutableLiveData<ArrayList<UploadImgItemBean>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        // Only BR.uploadImgVm is accepted.
        if (BR.uploadImgVm == localFieldId) {
            setVm((UploadImgVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeList(androidx.lifecycle.MutableLiveData<ArrayList<UploadImgItemBean>> List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Sets 0x1; mask 0x7 then re-reads the list value and rebinds it.
                this.dirtyFlags |= 0x1;
            }
            return true;
        } else {
            return false;
        }
    }

    public void setVm(UploadImgVm vm) {
        // Example: setVm on a bound view sets 0x2, so the next pass re-reads the list and adapter
        // and calls setRVDataList. It leaves the layout manager alone because 0x4 is not set.
        this.vm = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.uploadImgVm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArrayList<UploadImgItemBean> vmImageListGet = null;
        UploadImgVm vm_ = this.vm;
        UploadImgAdapter vmImageAdapterObject = null;
        LiveData<ArrayList<UploadImgItemBean>> vmImageList = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // read vm.imageList
                vmImageList = (vm_ != null) ? vm_.getImageList() : null;
                // The LiveData is observed only while a lifecycle owner is set on this binding; a
                // null vm passes null and drops the registration.
                updateLiveDataRegistration(0, vmImageList);

                // read vm.imageAdapter
                vmImageAdapterObject = (vm_ != null) ? vm_.getImageAdapter() : null;


            // getValue() may still be null before the LiveData holds a value, and that null goes
            // to setRVDataList.
            if (vmImageList != null) {
                // read vm.imageList.get()
                vmImageListGet = vmImageList.getValue();
            }
        }
        // The layout manager is created only after invalidateAll(), and before the data is set below.
        if ((dirtyFlags & 0x4L) != 0) {

            // create(3) is called on each pass with 0x4 set, and its result replaces the current
            // layout manager.
            androidx.recyclerview.widget.RecyclerView.LayoutManager recyclerViewAndroidxRecyclerViewRecyclerViewLayoutManager = GridLayoutFactory.create(3);
            this.recyclerView.setLayoutManager(recyclerViewAndroidxRecyclerViewRecyclerViewLayoutManager);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, and on a full pass it runs after the layout manager
            // is set.
            BaseBindingAdapterKt.setRVDataList(this.recyclerView, vmImageListGet, vmImageAdapterObject, false);
        }
    }
}
