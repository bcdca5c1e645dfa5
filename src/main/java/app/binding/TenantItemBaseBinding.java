package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the tenant name and the divider under it, set once from the subclass constructor.
 */
public abstract class TenantItemBaseBinding extends ViewDataBinding {

    public final TextView nameText;

    public final View divider;

    public TenantItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameText
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.divider = divider;
    }
}
