package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The constructor order is browser, cancel, copy, refresh, which is alphabetical rather than the
 * slot order OptionSheetViewBinding reads from.
 */
public abstract class FourTextBinding extends ViewDataBinding {

    public final TextView browserOption;

    public final TextView cancelOption;

    public final TextView copyOption;

    public final TextView refreshOption;

    public FourTextBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.browserOption = textView;
        this.cancelOption = textView2;
        this.copyOption = textView3;
        this.refreshOption = textView4;
    }
}
