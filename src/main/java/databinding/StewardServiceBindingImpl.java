/*
 * Shows one StewardServiceModel's description and name in two text views. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings copies both
 * strings into the views whenever either bit is set. No observables are registered, so later edits
 * to the model's fields appear only after setModel or invalidateAll runs again.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.api.model.StewardServiceModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirero.module_wicapp.BR;

public class StewardServiceBindingImpl extends StewardServiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full rebind; -1 keeps every bit set until
     * invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public StewardServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StewardServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 2 becomes text1 and index 1 becomes text2; text1 later shows the
        // description and text2 the name.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layout.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; other ids return false.
        if (BR.model == variableId) {
            setModel((StewardServiceModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable StewardServiceModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setModel during the pass sets new bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StewardServiceModel model = mModel;
        String modelDescription = null;
        String modelName = null;

        // With a null model both strings stay null, so the two text views are set to null text
        // rather than left unchanged.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            modelDescription = model.description;
            modelName = model.name;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text1, modelDescription);
            TextViewBindingAdapter.setText(this.text2, modelName);
        }
    }
}
