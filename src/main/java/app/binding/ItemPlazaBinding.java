/*
 * Binding for a plaza list item whose root LinearLayout holds seven views located by ID. The
 * constructor casts slots 1 through 7 to the types ItemBaseBinding expects and passes them on,
 * keeping root slot 0 locally as mboundView0. There are no variables, observed fields or
 * expressions, so executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

public class ItemPlazaBinding extends ItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here fix which array index each view lands in; the constructor's casts
        // rely on them, so changing one without the other throws ClassCastException or hands the
        // wrong view to the base.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_plaza_img, 1);
        sViewsWithIds.put(R.id.item_plaza_prepare, 2);
        sViewsWithIds.put(R.id.item_plaza_area_tv, 3);
        sViewsWithIds.put(R.id.no_wanda_tag, 4);
        sViewsWithIds.put(R.id.item_plaza_name, 5);
        sViewsWithIds.put(R.id.recommend_shop_img, 6);
        sViewsWithIds.put(R.id.item_plaza_tag_ll, 7);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemPlazaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemPlazaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is ever registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageFilterView) bindings[1]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
        );
        // initialize fields
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; hasPendingBindings reports true from construction until the
            // first executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
