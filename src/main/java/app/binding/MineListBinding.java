/*
 * Holds the single MineListView of a layout, passing the binding component, root and local field
 * count to ViewDataBinding and storing the view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.mine.view.MineListView;

public abstract class MineListBinding extends ViewDataBinding {
    public final MineListView mineListView;
    public MineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MineListView mineListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineListView = mineListView;
    }
}
