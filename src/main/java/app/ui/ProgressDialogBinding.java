package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Field names are crossed against the parameters: the first TextView argument is stored in
 * textView2 and the second in textView1.
 */
public abstract class ProgressDialogBinding extends ViewDataBinding {

    public final TextView textView2;

    public final TextView textView1;

    public final ProgressBar progressBar;

    public final TextView textView3;

    public final TextView textView4;

    public ProgressDialogBinding(Object obj, View view, int i, TextView textView, TextView textView2, ProgressBar progressBar, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.textView2 = textView;
        this.textView1 = textView2;
        this.progressBar = progressBar;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
}
