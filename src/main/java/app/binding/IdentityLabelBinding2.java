/*
 * Binds a four-view identity label layout whose only bound work is styling. The constructor maps
 * the views, clears their tags and calls invalidateAll, which sets bit 0x2. When that bit is set,
 * executeBindings applies border shapes to the label container and the input. A view model can be
 * stored through setVariable, but no observable is registered and executeBindings never reads it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.main.vm.IdentityCollectVm;

import com.mirero.module_wicapp.BR;

public class IdentityLabelBinding2 extends IdentityCollectBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsIdMap = new android.util.SparseIntArray();
    static {
        // Indexes 2 and 3 come from these ids; indexes 0 and 1 come from binding tags.
        viewsIdMap.put(R.id.label_container, 2);
        viewsIdMap.put(R.id.other_label_title, 3);
    }
    @NonNull
    public final android.widget.FrameLayout labelContainer;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1L;
    public IdentityLabelBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        // Size 4 matches indexes 0 to 3 read by the constructor.
        this(component, root, mapBindings(component, root, 4, includes, viewsIdMap));
    }
    public IdentityLabelBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.labelContainer = (android.widget.FrameLayout) bindings[0];
        this.labelContainer.setTag(null);
        this.input.setTag(null);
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
        // Only BR.viewModel is taken; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((IdentityCollectVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class tests, so only invalidateAll leads to styling; bit
            // 0x1 is never set here.
            dirtyFlags = 0x2L;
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
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Both shapes are applied together, on the first bind and after each full invalidation.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.labelContainer, 8.0F, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.input, 6.0F, 1, "#E7E9EE", null, null, null);
        }
    }

    /**
     * Stores the view model only: no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable IdentityCollectVm vm) {
        this.vm = vm;
    }

}
