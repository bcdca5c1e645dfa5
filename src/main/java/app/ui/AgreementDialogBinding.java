/*
 * Holds final references to the six views of an agreement dialog layout, so callers can reach them
 * without lookups. A subclass resolves the views and passes them in through the constructor, and
 * the fields never change after that.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementDialogBinding extends ViewDataBinding {

    public final TextView agreeButton;

    public final ConstraintLayout rootLayout;

    public final NestedScrollView scrollView;

    public final TextView contentText;

    public final TextView quitButton;

    public final TextView titleText;

    /**
     * Stores each view in its field once. The superclass keeps the root view and the field count.
     */
    public AgreementDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView agreeButton, ConstraintLayout rootLayout, NestedScrollView scrollView, TextView contentText, TextView quitButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.agreeButton = agreeButton;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.contentText = contentText;
        this.quitButton = quitButton;
        this.titleText = titleText;
    }
}
