/*
 * Abstract binding base that holds only the store-selection view model. The concrete subclass
 * stores it in setViewModel and reads it when rebinding.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.home.vm.SelectStoreVm;

public abstract class SelectStoreBaseBinding extends ViewDataBinding {

    public SelectStoreVm viewModel;

    public SelectStoreBaseBinding(
            Object _bindingComponent,
            @NonNull
                    View _root,
            int _localFieldCount

    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
