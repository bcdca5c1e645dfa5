/*
 * Abstract binding that holds a MineVm and requires subclasses to provide a setter for it.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.mine.vm.MineVm;

public abstract class MineBinding3 extends ViewDataBinding {

    public MineVm mineVm;

    public MineBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMineVm(MineVm vm);

}
