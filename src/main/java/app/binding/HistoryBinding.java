/*
 * Holds the one RecyclerView of a history layout, passing the binding component, root and field
 * count up to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryBinding extends ViewDataBinding {
    public final RecyclerView historyList;
    public HistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView historyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
    }
}
