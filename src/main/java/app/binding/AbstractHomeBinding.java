/*
 * Abstract binding base that holds a public HomeVm reference and requires subclasses to implement
 * setVm, the setter HomeBannerBinding uses to store the model and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.home.vm.HomeVm;

public abstract class AbstractHomeBinding extends ViewDataBinding {

    public AbstractHomeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public HomeVm vm;

    public abstract void setVm(@Nullable HomeVm vm);
}
