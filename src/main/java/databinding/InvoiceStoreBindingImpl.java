/*
 * Binds an invoice screen with an included title bar and four radio buttons. The constructor
 * creates four click listeners with ids 1 to 4. On a full rebind, executeBindings attaches them
 * and sets a fixed subtitle. Each click goes through _internalCallbackOnClick to
 * InvoiceVm.setInvoiceType. The view model is read at click time, not during binding, so setting
 * it needs no view updates.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import app.ui.TitleBarBaseBinding;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.mine.vm.InvoiceVm;

public class InvoiceStoreBindingImpl extends InvoiceBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Nine slots; the root at slot 0 includes the title bar layout into slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"base_title_bar_layout"}, new int[]{5}, new int[]{com.mirero.module_common.R.layout.base_title_bar_layout});
        VIEW_ID_MAP = new SparseIntArray();
        // cl_const, radioGroup and container_fl are found by id into slots 6, 7 and 8, and become
        // the container, radioGroup and frame fields of InvoiceBinding.
        VIEW_ID_MAP.put(R.id.cl_const, 6);
        VIEW_ID_MAP.put(R.id.radioGroup, 7);
        VIEW_ID_MAP.put(R.id.container_fl, 8);
    }

    public long dirtyFlags = -1L;
    public final TitleBarBaseBinding titleBar;
    public final LinearLayout root;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final View.OnClickListener backListener;
    public final View.OnClickListener radioSecondListener;
    public final View.OnClickListener submitListener;
    public final View.OnClickListener radioFirstListener;

    public InvoiceStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending if the included title bar still has work of its own.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means full rebind and bit 1 means the view model changed; only bit 2 drives
            // view updates.
            dirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    // Callback ids 1-4 select invoice types 0-3.
    @Override
    public final void _internalCallbackOnClick(int num, View v) {
        // Example: tapping radioSecond fires listener id 3, which calls setInvoiceType(2); with no
        // view model set, the tap is ignored.
        switch (num) {
            case 1:
                InvoiceVm vm = invoiceVm;
                if ((vm != null ? true : false)) vm.setInvoiceType(0);
                break;
            case 2:
                vm = invoiceVm;
                if ((vm != null ? true : false)) vm.setInvoiceType(1);
                break;
            case 3:
                vm = invoiceVm;
                if ((vm != null ? true : false)) vm.setInvoiceType(2);
                break;
            case 4:
                vm = invoiceVm;
                if ((vm != null ? true : false)) vm.setInvoiceType(3);
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variableObject) {
        boolean variableSet = true;
        if (BR.invoiceVm == variableId) setInvoiceVm((InvoiceVm) variableObject);
        else variableSet = false;
        return variableSet;
    }

    public void setInvoiceVm(InvoiceVm vm) {
        invoiceVm = vm;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings, so a new view model only triggers the
            // title bar pass; the listeners already in place pick it up on the next click.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.invoiceVm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners and subtitle are constants, so they are applied only on a full rebind:
        // radioOne gets id 1, radioFirst id 2, radioSecond id 3 and radioTwo id 4.
        if ((dirtyFlags & 2L) != 0L) {
            radioOne.setOnClickListener(backListener);
            titleBar.setSubtitle("店铺发票");
            radioFirst.setOnClickListener(radioFirstListener);
            radioSecond.setOnClickListener(radioSecondListener);
            radioTwo.setOnClickListener(submitListener);
        }
        // Runs unconditionally so the title bar's pending bindings are applied in the same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    public InvoiceStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] varArgs) {
        // localFieldCount 0 because nothing is observed; slots 1 and 4 are the radio buttons of
        // InvoiceBinding, and 6, 8 and 7 are the id-mapped views.
        super(bindingComponent, root, 0, (RadioButton) varArgs[1], (ConstraintLayout) varArgs[6], (FrameLayout) varArgs[8], (RadioButton) varArgs[4], (RadioGroup) varArgs[7]);
        radioOne.setTag(null);
        this.titleBar = (TitleBarBaseBinding) varArgs[5];
        this.setContainedBinding(titleBar);
        this.root = (LinearLayout) varArgs[0];
        this.root.setTag(null);
        this.radioFirst = (RadioButton) varArgs[2];
        radioFirst.setTag(null);
        this.radioSecond = (RadioButton) varArgs[3];
        radioSecond.setTag(null);
        radioTwo.setTag(null);
        this.setRootTag(root);
        // Ids must stay 1 to 4 to match the switch cases in _internalCallbackOnClick.
        backListener = new OnClickListener(this, 1);
        radioSecondListener = new OnClickListener(this, 3);
        submitListener = new OnClickListener(this, 4);
        radioFirstListener = new OnClickListener(this, 2);
        invalidateAll();
    }
}
