/*
 * Abstract binding base that exposes a left and a right LinearLayout. The constructor stores both
 * in the order a subclass passes them, left first and then right.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLayoutBinding extends ViewDataBinding {

    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;

    public TwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftLayout, LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
