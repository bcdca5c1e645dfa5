/*
 * Binds one invoice list row inside a LinearLayout root, filling the views of
 * AbstractInvoiceItemBinding from a 7-slot array and giving the separator a border shape. It has
 * no variables or observed fields, so invalidateAll sets the single 0x1 bit and executeBindings
 * applies the shape once per invalidation.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;

public class InvoiceItemBinding extends AbstractInvoiceItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -0x0001L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 to 6 are found by id; slot 0 (the root) and slot 1 (the separator) are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.time_tv, 2);
        sViewsWithIds.put(R.id.type_img, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.content_tv, 5);
        sViewsWithIds.put(R.id.html_img, 6);
    }
    public InvoiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public InvoiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots reach the superclass by position, so bindings[5] becomes the first view argument,
        // amountView, and bindings[1] becomes the last, separatorView.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[4], (ImageView) bindings[3], (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView.setTag(null);
        setRootTag(root);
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void executeBindings() {
        // Flags are taken and reset under the lock, so a concurrent invalidation is kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Calls setBorderShape with 4f as the second argument, and only on invalidation.
            BaseBindingAdapterKt.setBorderShape(separatorView, 4f, 0, null, null, null, null);
        }
    }
}
