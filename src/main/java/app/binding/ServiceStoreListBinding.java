/*
 * Abstract binding base that exposes one RecyclerView and the ServiceStoreVm variable field. The
 * concrete binding writes mServiceStoreVm in setVm and reads it each time it executes bindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.servicetool.vm.ServiceStoreVm;

public abstract class ServiceStoreListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    // variables
    public ServiceStoreVm mServiceStoreVm;

    public ServiceStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
