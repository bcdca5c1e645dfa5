/*
 * Abstract binding base that exposes one RecyclerView. A subclass locates that view and passes it
 * in, and the constructor stores it unchanged next to the standard ViewDataBinding arguments.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.recyclerView = recyclerView;
    }
}
