/*
 * Abstract base holding a store row's text view and divider view, which a subclass passes in after
 * finding them in the inflated layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

public abstract class StoreItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public final View divider;
    public final TextView tvStore;
    public StoreItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, TextView tvStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvStore = tvStore;
    }
}
