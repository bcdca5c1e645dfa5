package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the agreement dialog views. The constructor takes agreeButton first and titleText last,
 * which differs from the slot order AgreementDialogViewBinding reads them in.
 */
public abstract class AgreementDialogBinding extends ViewDataBinding {

    public final TextView agreeButton;

    public final ConstraintLayout rootLayout;

    public final NestedScrollView scrollView;

    public final TextView contentText;

    public final TextView quitButton;

    public final TextView titleText;

    public AgreementDialogBinding(Object obj, View view, int i, TextView textView, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.agreeButton = textView;
        this.rootLayout = constraintLayout;
        this.scrollView = nestedScrollView;
        this.contentText = textView2;
        this.quitButton = textView3;
        this.titleText = textView4;
    }
}
