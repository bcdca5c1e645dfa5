/*
 * Abstract binding base that adds only a public SelectTenantVm field; unlike the home base it
 * declares no setter, so the field is assigned directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.mine.vm.SelectTenantVm;

public abstract class AbstractSelectTenantBinding extends ViewDataBinding {


    public AbstractSelectTenantBinding(
            @Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public SelectTenantVm vm;
}
