/*
 * Abstract binding that holds a StoreModel and requires subclasses to provide a setter for it.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.api.model.StoreModel;

public abstract class StoreBinding extends ViewDataBinding {

    public StoreModel store;

    public StoreBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setStore(StoreModel store);
}
