/*
 * Abstract binding that holds five TextView references handed in by a subclass constructor and
 * adds no binding logic of its own.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextViewBinding extends ViewDataBinding {

    public final TextView action;
    public final TextView content;
    public final TextView status;
    public final TextView title;
    public final TextView type;

    /**
     * The parameters run action, content, status, title, type, and a subclass must pass its views
     * in that order.
     */
    public FiveTextViewBinding(Object bindingComponent, View root, int localFieldCount, TextView action, TextView content, TextView status, TextView title, TextView type) {
        super(bindingComponent, root, localFieldCount);
        this.action = action;
        this.content = content;
        this.status = status;
        this.title = title;
        this.type = type;
    }

}
