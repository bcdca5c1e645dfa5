/*
 * Holds final references to ten views of an upgrade dialog: a title, a message, two buttons, two
 * divider Views, a progress row with its text and ProgressBar, and the root LinearLayout. A
 * subclass supplies them once through the constructor. The constructor's parameter order starts
 * with the root and differs from the field declaration order, so call sites must match parameters
 * by position.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpgradeDialogBinding extends ViewDataBinding {

    public final TextView alertTitle;

    public final View columnLine;

    public final TextView message;

    public final Button negativeButton;

    public final Button positiveButton;

    public final View horizontalLine;

    public final LinearLayout rootLayout;

    public final LinearLayout progressLayout;

    public final TextView progressText;

    public final ProgressBar upgradeProgressBar;

    public UpgradeDialogBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView alertTitle, View columnLine, View horizontalLine, TextView message, Button negativeButton, Button positiveButton, LinearLayout progressLayout, TextView progressText, ProgressBar upgradeProgressBar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.alertTitle = alertTitle;
        this.columnLine = columnLine;
        this.horizontalLine = horizontalLine;
        this.message = message;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.upgradeProgressBar = upgradeProgressBar;
    }
}
