/*
 * Holds two final TextViews set once by a subclass constructor, with firstText taken before
 * secondText. TwoTextBorderBinding styles both alike.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public TwoTextBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
