package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the upgrade dialog views. The constructor parameters come in a different order from the
 * field declarations, so match them by constructor position, not by field order.
 */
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

    /**
     * view2 becomes columnLine and view3 becomes horizontalLine.
     */
    public UpgradeDialogBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, View view2, View view3, TextView textView2, Button button, Button button2, LinearLayout linearLayout2, TextView textView3, ProgressBar progressBar) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.alertTitle = textView;
        this.columnLine = view2;
        this.horizontalLine = view3;
        this.message = textView2;
        this.negativeButton = button;
        this.positiveButton = button2;
        this.progressLayout = linearLayout2;
        this.progressText = textView3;
        this.upgradeProgressBar = progressBar;
    }
}
