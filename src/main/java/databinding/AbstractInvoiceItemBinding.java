/*
 * Keeps final references to the views of one invoice list row (amount text, status icon, time
 * text, content text, html icon and separator), handed in by a concrete subclass and stored once;
 * it binds no data itself.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractInvoiceItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final ImageView htmlIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView timeView;

    /**
     * Arguments are positional, so the subclass must pass views in this order, which differs from
     * the field order.
     */
    public AbstractInvoiceItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView amountView
        , ImageView statusIcon
        , TextView timeView
        , TextView contentView
        , ImageView htmlIcon
        , View separatorView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amountView = amountView;
        this.statusIcon = statusIcon;
        this.timeView = timeView;
        this.contentView = contentView;
        this.htmlIcon = htmlIcon;
        this.separatorView = separatorView;
    }


}
