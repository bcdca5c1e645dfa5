/*
 * Binds a store row to a StoreModel. It copies the store and plaza names into two text views,
 * hides the whole row when no store is set, and gives the root a border shape. setStore and
 * invalidateAll set separate dirty bits. executeBindings uses mask 3 for the data-driven parts and
 * bit 2 alone for the border, so a new store does not reapply the shape.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirero.module_wicapp.BR;
import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.base.BaseBindingAdapterKt;

public class StoreItemBindingImpl extends StoreBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP = null;
    /**
     * -1 makes the first pass count as both a store change and a full rebind.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout root;
    public final TextView storeName;
    public final TextView plazaName;

    public StoreItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind; bit 1, set by setStore, marks a new store.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableObject) {
        boolean variableSet = true;
        // Any other id returns false and leaves the current store as it was.
        if (BR.store == variableId) setStore((StoreModel) variableObject);
        else variableSet = false;
        return variableSet;
    }

    @Override
    public void setStore(StoreModel store) {
        this.store = store;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreModel storeVar = store;
        boolean storeInfoGroupShowNull = false;
        String storeInfoName = null;
        String storeInfoShopInfoName = null;

        // Mask 3 matches either a new store or a full rebind, so the names and visibility are
        // recomputed in both cases.
        if ((dirtyFlags & 3L) != 0L) {
            if (storeVar != null) {
                storeInfoName = storeVar.storeName;
                storeInfoShopInfoName = storeVar.plazaName;
            }

            // Example: with a null store both names stay null and the flag below is set, so the
            // root becomes GONE and both texts are cleared.
            int storeShowNull = (storeVar == null) ? 1 : 0;
            if (((dirtyFlags & 3L) != 0L)) {
                dirtyFlags |= storeShowNull != 0 ? 8L : 4L;
            }
            if (storeShowNull != 0) {
                storeInfoGroupShowNull = true;
            }

        }
        // A non-null store makes the row VISIBLE again, so reusing the row for another store
        // undoes an earlier hide.
        if ((dirtyFlags & 3L) != 0L) root.setVisibility(storeInfoGroupShowNull ? View.GONE : View.VISIBLE);
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(storeName, storeInfoName);
            TextViewBindingAdapter.setText(plazaName, storeInfoShopInfoName);
        }
        // Only a full rebind reapplies the border, because its arguments do not depend on the
        // store.
        if ((dirtyFlags & 2L) != 0L) {
            BaseBindingAdapterKt.setBorderShape(root, 10.0f, 0, null, null, null, null);
        }
    }

    public StoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] varArgs) {
        // localFieldCount 0 because the StoreModel fields are read directly, not observed.
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) varArgs[0];
        this.root.setTag(null);
        storeName = (TextView) varArgs[1];
        storeName.setTag(null);
        plazaName = (TextView) varArgs[2];
        plazaName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
