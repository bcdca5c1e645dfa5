/*
 * Abstract binding base that exposes a RecyclerView and a text view for the empty state. Its
 * constructor stores both views as a subclass passes them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final TextView emptyText;
    public final RecyclerView recyclerView;

    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
