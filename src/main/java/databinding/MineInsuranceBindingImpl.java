/*
 * Binds a row of three insurance text views to a MineVm. Each view gets its own click listener,
 * with ids 1 to 3. _internalCallbackOnClick maps that id to a navigateTo destination. The
 * listeners are attached only on a full rebind, and the view model is read at click time, so
 * replacing it needs no view updates.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_merchant.business.mine.vm.MineVm;

public class MineInsuranceBindingImpl extends MineBinding3 implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP = null;
    public long dirtyFlags = -1L;
    public final LinearLayout root;
    public final TextView insuranceList;
    public final TextView insuranceBill;
    public final TextView insuranceClaim;

    public final View.OnClickListener claimListener;
    public final View.OnClickListener listListener;
    public final View.OnClickListener billListener;

    public MineInsuranceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3, with no includes or id
        // lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind and the only bit executeBindings acts on; bit 1 marks a
            // view model change.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int num, View v) {
        // Id 1 goes to insuranceList, id 2 to insuranceBill and id 3 to insuranceClaim; a null
        // view model makes any click a no-op.
        if (num == 1) {
            MineVm vm = mineVm;
            if (vm != null) vm.navigateTo("insuranceList");
        } else if (num == 2) {
            MineVm vm = mineVm;
            if (vm != null) vm.navigateTo("insuranceBill");
        } else if (num == 3) {
            MineVm vm = mineVm;
            if (vm != null) vm.navigateTo("insuranceClaim");
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variableObject) {
        boolean variableSet = true;
        // Any id other than mineVm returns false and leaves the current view model unchanged.
        if (BR.mineVm == variableId) setMineVm((MineVm) variableObject);
        else variableSet = false;
        return variableSet;
    }

    @Override
    public void setMineVm(MineVm vm) {
        mineVm = vm;
        synchronized (this) {
            // Sets bit 1, which executeBindings does not test, so the rebind it requests only
            // clears flags.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.mineVm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listeners never change, so they are attached only when bit 2 is set after
        // invalidateAll.
        if ((dirtyFlags & 2L) != 0L) {
            insuranceList.setOnClickListener(listListener);
            insuranceBill.setOnClickListener(billListener);
            insuranceClaim.setOnClickListener(claimListener);
        }
    }

    public MineInsuranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] varArgs) {
        // localFieldCount 0 because no observable fields are registered.
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) varArgs[0];
        this.root.setTag(null);
        insuranceList = (TextView) varArgs[1];
        insuranceList.setTag(null);
        insuranceBill = (TextView) varArgs[2];
        insuranceBill.setTag(null);
        insuranceClaim = (TextView) varArgs[3];
        insuranceClaim.setTag(null);
        this.setRootTag(root);
        // The numbers passed here are the ids that _internalCallbackOnClick tests, so each
        // listener must keep its number for its view to reach the right destination.
        claimListener = new OnClickListener(this, 3);
        listListener = new OnClickListener(this, 1);
        billListener = new OnClickListener(this, 2);
        invalidateAll();
    }
}
