/*
 * Binds one project plaza list item: four tagged child views are located once into a five-slot
 * array, handed to ItemProjectPlazaBaseBinding, and the root frame is kept here. No variables or
 * observable fields exist, so invalidateAll sets a single dirty bit and requests a rebind,
 * hasPendingBindings reports that bit, and executeBindings merely clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

public class ItemProjectPlazaBinding extends ItemProjectPlazaBaseBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the constructor; slot 0 is reserved for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_project_plaza_img, 1);
        sViewsWithIds.put(R.id.item_project_plaza_prepare, 2);
        sViewsWithIds.put(R.id.small_play_iv, 3);
        sViewsWithIds.put(R.id.item_project_plaza_name, 4);
    }
    // views
    public final FrameLayout mRootLayout;

    public long mDirtyFlags = -1L;
    public ItemProjectPlazaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemProjectPlazaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the image, slot 4 the name text, and slots 2 and 3 the two image views,
        // in the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the lookup tag from the root frame after it is stored.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can trigger this.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
