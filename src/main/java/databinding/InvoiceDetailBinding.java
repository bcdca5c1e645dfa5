/*
 * Binds an invoice detail layout wrapped in a ShadowLayout, supplying the views declared by
 * AbstractInvoiceDetailBinding and giving three views a border shape. The short constructor maps
 * the inflated tree into a 43-slot array using the id table built in the static block. The long
 * constructor spreads those slots over the superclass parameters and its own two fields. It
 * observes no fields and stores no variables, so its only dirty bit is 0x1, set by invalidateAll;
 * executeBindings clears that bit and applies the shapes.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_common.view.BEBASFontTextView;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.common.widget.shadowlayout.ShadowLayout;

public class InvoiceDetailBinding extends AbstractInvoiceDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed because
     * mapBindings finds those views through their binding tags, and the constructor clears those
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ShadowLayout shadowRoot;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -0x0001L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buyerBrandName, 4);
        sViewsWithIds.put(R.id.tv_02, 5);
        sViewsWithIds.put(R.id.invoicedMoney, 6);
        sViewsWithIds.put(R.id.tv_03, 7);
        sViewsWithIds.put(R.id.typeCode, 8);
        sViewsWithIds.put(R.id.offline_tips_tv, 9);
        sViewsWithIds.put(R.id.tv_04, 10);
        sViewsWithIds.put(R.id.invoicedStatus, 11);
        sViewsWithIds.put(R.id.tv_05, 12);
        sViewsWithIds.put(R.id.invoicedCode, 13);
        sViewsWithIds.put(R.id.tv_06, 14);
        sViewsWithIds.put(R.id.invoicedSid, 15);
        sViewsWithIds.put(R.id.tv_08, 16);
        sViewsWithIds.put(R.id.signer_tv, 17);
        sViewsWithIds.put(R.id.tv_09, 18);
        sViewsWithIds.put(R.id.signer_time_tv, 19);
        sViewsWithIds.put(R.id.iv_down_load, 20);
        sViewsWithIds.put(R.id.iv_bill_share, 21);
        sViewsWithIds.put(R.id.tv_15, 22);
        sViewsWithIds.put(R.id.red_punch_code, 23);
        sViewsWithIds.put(R.id.tv_16, 24);
        sViewsWithIds.put(R.id.red_flush_invoice, 25);
        sViewsWithIds.put(R.id.tv_10, 26);
        sViewsWithIds.put(R.id.red_signer_tv, 27);
        sViewsWithIds.put(R.id.tv_11, 28);
        sViewsWithIds.put(R.id.red_signer_time_tv, 29);
        sViewsWithIds.put(R.id.iv_red_down_load, 30);
        sViewsWithIds.put(R.id.iv_red_bill_share, 31);
        sViewsWithIds.put(R.id.view, 32);
        sViewsWithIds.put(R.id.tv_07, 33);
        sViewsWithIds.put(R.id.createDate, 34);
        sViewsWithIds.put(R.id.red_desc_group, 35);
        sViewsWithIds.put(R.id.red_download_group, 36);
        sViewsWithIds.put(R.id.desc_group, 37);
        sViewsWithIds.put(R.id.download_group, 38);
        sViewsWithIds.put(R.id.signer_group, 39);
        sViewsWithIds.put(R.id.signer_time_group, 40);
        sViewsWithIds.put(R.id.red_signer_group, 41);
        sViewsWithIds.put(R.id.red_signer_time_group, 42);
    }
    public InvoiceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 covers slots 0 through 42, the highest slot in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public InvoiceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast slot lands in the superclass parameter at the same position, not in a field of
        // the same name. For example, bindings[6], from R.id.invoicedMoney, is the sixth view
        // argument and becomes amountView. Changing the order here or in the superclass
        // constructor silently rewires fields of the same type.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[34], (Group) bindings[37],
                (Group) bindings[38], (TextView) bindings[13], (BEBASFontTextView) bindings[6], (TextView) bindings[15],
                (TextView) bindings[11], (ImageView) bindings[21], (ImageView) bindings[20], (ImageView) bindings[31],
                (ImageView) bindings[30], (TextView) bindings[9], (Group) bindings[35], (Group) bindings[36],
                (TextView) bindings[25], (TextView) bindings[23], (TextView) bindings[2], (Group) bindings[41],
                (Group) bindings[42], (TextView) bindings[29], (TextView) bindings[27], (TextView) bindings[3],
                (Group) bindings[39], (Group) bindings[40], (TextView) bindings[19], (TextView) bindings[17],
                (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[12],
                (TextView) bindings[14], (TextView) bindings[33], (TextView) bindings[16], (TextView) bindings[18],
                (TextView) bindings[26], (TextView) bindings[28], (TextView) bindings[22], (TextView) bindings[24],
                (TextView) bindings[8], (View) bindings[32]);
        this.shadowRoot = (ShadowLayout) bindings[0];
        // Each tagged view has its tag cleared once it is captured, and setRootTag then marks the
        // root as held by this binding.
        this.shadowRoot.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.sidView.setTag(null);
        this.createDateView.setTag(null);
        setRootTag(root);
        // Sets the 0x1 flag and requests a rebind, so the border shapes are applied on the first
        // pass.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is ever registered, so no field change can mark this
        // binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an invalidateAll that arrives mid-pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only after invalidateAll. The content layout gets 8f as the second argument and
            // the two smaller views get 2f, with 0 and nulls for the rest.
            BaseBindingAdapterKt.setBorderShape(contentLayout, 8f, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(sidView, 2f, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(createDateView, 2f, 0, null, null, null, null);
        }
    }
}
