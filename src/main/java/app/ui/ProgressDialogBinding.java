/*
 * Holds final references to four TextViews and a ProgressBar for a dialog layout, all supplied
 * once by a subclass constructor that reads them from binding slots. Public final fields give
 * callers direct access to the views after construction. Of these views, the subclass finds only
 * the ProgressBar by id.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The first TextView argument is the save-image text (slot 2) and the second the scan-QR text
 * (slot 1).
 */
public abstract class ProgressDialogBinding extends ViewDataBinding {

    public final TextView saveImageText;

    public final TextView scanQrText;

    public final ProgressBar progressBar;

    public final TextView viewImageText;

    public final TextView cancelText;

    public ProgressDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView saveImageText, TextView scanQrText, ProgressBar progressBar, TextView viewImageText, TextView cancelText) {
        super(bindingComponent, root, localFieldCount);
        this.saveImageText = saveImageText;
        this.scanQrText = scanQrText;
        this.progressBar = progressBar;
        this.viewImageText = viewImageText;
        this.cancelText = cancelText;
    }
}
