/*
 * Prepares one record item view. The constructor maps eight views, seven for the superclass and
 * the card root, clears their tags, and invalidateAll() leaves bit 0x1 set so the single pass
 * styles the title's border with the main color. No variable or observable is kept, so later
 * passes write nothing until invalidateAll() runs again.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;

/**
 * Item binding with no variables and no observed fields, so only the bit set by invalidateAll() ever writes to
 * a view.
 */
public class ApplyRecordItemBinding extends InvoiceItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are found by resource id, while slot 0 (the card) and slot 1 are found by
        // tag.
        viewsWithIds.put(R.id.ll_item, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_info_1, 4);
        viewsWithIds.put(R.id.tv_info_2, 5);
        viewsWithIds.put(R.id.tv_info_3, 6);
        viewsWithIds.put(R.id.tv_status, 7);
    }

    public final CardView cardView;
    public long dirtyFlags = -1L;

    public ApplyRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public ApplyRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange() always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so every variable passed in is reported as
        // handled but has no effect on the views.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs once after each invalidateAll(), because the title style does not depend on data.
        if ((dirtyFlags & 0x1L) != 0) {

            // The color is resolved from titleText's resources on each pass with 0x1 set; the 12f,
            // 1 and three null arguments go to setBorderShape as given.
            BaseBindingAdapterKt.setBorderShape(this.titleText, 12f, 1, null, ViewDataBinding.getColorFromResource(titleText, R.color.main_color), null, null);
        }
    }
}
