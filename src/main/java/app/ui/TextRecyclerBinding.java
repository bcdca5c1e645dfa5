/*
 * Holds a final cancel TextView and a final RecyclerView, taking the TextView first.
 * ShareListBinding holds the same pair in the opposite parameter order.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {

    public final TextView cancelText;

    public final RecyclerView shareList;

    public TextRecyclerBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelText, RecyclerView shareList) {
        super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.shareList = shareList;
    }
}
