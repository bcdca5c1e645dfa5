/*
 * Holds a final RecyclerView for the share list and a final cancel TextView, both set once by the
 * subclass constructor in that order.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShareListBinding extends ViewDataBinding {

    public final RecyclerView shareList;

    public final TextView cancelText;

    public ShareListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView shareList, TextView cancelText) {
        super(bindingComponent, root, localFieldCount);
        this.shareList = shareList;
        this.cancelText = cancelText;
    }
}
