/*
 * Shows or hides the license entry from MineListVm's licenseVisibility and turns taps on nine rows
 * into page keys. The constructor attaches one click wrapper per row, numbered 1 to 9 in the same
 * order as PAGES. _internalCallbackOnClick maps that number back to a key for MineListVm.openPage.
 * Visibility is observed on local field 0. setListVm and invalidateAll set bits that the one mask
 * in executeBindings also accepts, so any of the three reapplies it. There is no include here, so
 * pending work depends on mDirtyFlags alone.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.mine.vm.MineListVm;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;

/**
 * Binds MineListVm to the mine list (include_mine_bottom_list). Dirty bits: 0x1
 * licenseVisibility, 0x2 listVm replaced, and 0x4 full rebind. 0x7 is all three. A tap on a row
 * asks listVm to open the row's page by its key.
 */
public class IncludeMineBottomListBinding extends ViewDataBinding implements OnClickListener.Listener {

    /** The page keys of the rows, by callback source id less one. */
    private static final String[] PAGES = {"toLicense", "pushSet", "meeting", "apply", "pay", "bill", "invoice", "userInfo", "advice"};

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 13 is the license entry, the one view of the layout with an id; 14 in
        // mapBindings covers the indices 0 to 13.
        sViewsWithIds.put(R.id.ll_mine_license, 13);
    }

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final LinearLayout mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView llMineLicense;

    @Nullable
    protected MineListVm mListVm;

    public long mDirtyFlags = -1L;

    public IncludeMineBottomListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indices 0 to 13, as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public IncludeMineBottomListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: licenseVisibility, id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        // No setTag call here, because this view was located by its id.
        this.llMineLicense = (TextView) bindings[13];
        setRootTag(root);
        // The license entry, push settings, meeting, apply, pay, bill, invoice, user info, advice.
        View[] rows = {mboundView2, mboundView4, mboundView5, mboundView6, mboundView7, mboundView9, mboundView10, mboundView11, mboundView12};
        // Row i gets source id i + 1, which _internalCallbackOnClick turns into PAGES[i]. For
        // example, mboundView2 gets id 1 and opens "toLicense". A new row must go into both arrays
        // at the same position.
        for (int i = 0; i < rows.length; i++) rows[i].setOnClickListener(new OnClickListener(this, i + 1));
        // Marks everything dirty so the first pass applies the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x7 mask, so a full rebind reapplies the visibility.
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
        // With no included binding, nothing else can hold pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listVm == variableId) {
            setListVm((MineListVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListVm(@Nullable MineListVm ListVm) {
        this.mListVm = ListVm;
        synchronized(this) {
            // 0x2 also lies inside 0x7, so a new vm re-registers its field and reapplies the
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listVm);
        requestRebind();
    }

    @Nullable
    public MineListVm getListVm() {
        return mListVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 changing as a whole sets 0x1; everything else falls through to false.
        switch (localFieldId) {
            case 0:
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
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
        MineListVm listVm = mListVm;
        // Defaults to 0, which equals View.VISIBLE, so with no vm or no field the license entry is
        // shown.
        int licenseVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt licenseVisibilityField = null;
            if (listVm != null) {
                licenseVisibilityField = listVm.getLicenseVisibility();
            }
            // Re-points local field 0 at the current vm's field, or drops it when there is no vm.
            updateRegistration(0, licenseVisibilityField);
            if (licenseVisibilityField != null) {
                licenseVisibility = licenseVisibilityField.get();
            }
            // The license entry shows only when the VM found a license for the cached store.
            this.llMineLicense.setVisibility(licenseVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A tap while no vm is set does nothing.
        MineListVm listVm = mListVm;
        if (listVm != null) {
            // Source ids come only from the constructor's wrappers, 1 to 9, so the index stays
            // within 0 to 8. For example, id 5 opens "pay".
            listVm.openPage(PAGES[sourceId - 1]);
        }
    }
}
