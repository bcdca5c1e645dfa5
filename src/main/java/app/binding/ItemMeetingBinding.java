/*
 * Binds a meeting list item: three tagged child views are found once, passed to TitleBindingBase,
 * and the root frame is kept here. With no variables or observed fields, the binding cycle is a
 * single dirty bit that invalidateAll sets, hasPendingBindings reads and executeBindings clears
 * without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

public class ItemMeetingBinding extends TitleBindingBase {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the three ids take slots 1 to 3 and mapBindings is asked for four
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_meeting_fl, 1);
        sViewsWithIds.put(R.id.item_meeting_img, 2);
        sViewsWithIds.put(R.id.item_index, 3);
    }
    // views
    public final FrameLayout mRootLayout;

    public long mDirtyFlags = -1L;
    public ItemMeetingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMeetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: slot 3 text view, slot 1 frame,
        // slot 2 image view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Drops the lookup tag from the root frame once it is stored.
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
        // No variables exist here; any id is answered with true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and this never has a
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
