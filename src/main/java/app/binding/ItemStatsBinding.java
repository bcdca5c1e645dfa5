/*
 * Holds three TextViews of one row layout, passing the binding component, root and field count to
 * ViewDataBinding and storing each view exactly as passed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemStatsBinding extends ViewDataBinding {
    public final TextView statusText;
    public final TextView areaText;
    public final TextView countText;
    public ItemStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView statusText, TextView areaText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.areaText = areaText;
        this.countText = countText;
    }
}
