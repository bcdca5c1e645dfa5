/*
 * Abstract binding base that exposes two text views. Subclasses decide which found view becomes
 * firstText and which becomes secondText; the constructor just stores them in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;

    public TwoTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
