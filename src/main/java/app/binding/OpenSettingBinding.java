/*
 * Binds an open-setting layout with a cancel image and a SubmitButton under a LinearLayout root.
 * The constructor maps the three views, clears the root's tag and calls invalidateAll, which sets
 * bit 0x1. When that bit is set, executeBindings makes one setBorderShape call on the root. No
 * variable or observable is bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;

public class OpenSettingBinding extends SubmitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsIdMap = new android.util.SparseIntArray();
    static {
        // Indexes 1 and 2 are found by these ids; the root at index 0 is found by its binding tag.
        viewsIdMap.put(R.id.cancel_img, 1);
        viewsIdMap.put(R.id.open_setting_btn, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    public OpenSettingBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Size 3 covers indexes 0 to 2 read by the constructor.
        this(component, root, mapBindings(component, root, 3, includes, viewsIdMap));
    }
    public OpenSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.mirero.module_common.view.SubmitButton) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The views at 1 and 2 are located by id, so only the root's tag is cleared here.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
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
    /**
     * Executes the data bindings.
     */
    @Override
    public void executeBindings() {
        // Takes a snapshot and resets it under the lock, so the styling runs once per
        // invalidation.
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // This is the only bit invalidateAll sets, so the root's shape is applied on the first
        // bind and after each full invalidation.
        if ((dirtyFlagsLocal & 0x1L) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.rootLayout, 0.0F, 0, null, null, null, "10.10.0.0");
        }
    }

}
