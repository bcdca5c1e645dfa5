/*
 * Holds the StatusBarView that a subclass passes in, and a public MineVm field that MineBinding2
 * assigns in setVm and reads in executeBindings. The other constructor arguments go straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineBindingBase extends ViewDataBinding {
    @NonNull
    public final com.githang.statusbar.StatusBarView statusBar;
    public com.mirero.module_wicapp.business.mine.vm.MineVm vm;

    public MineBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.githang.statusbar.StatusBarView statusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
    }
}
