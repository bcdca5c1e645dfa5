package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes the TextView before the RecyclerView, the reverse of ShareListBinding. Keep the argument
 * order in step with subclasses.
 */
public abstract class TextRecyclerBinding extends ViewDataBinding {

    public final TextView cancelText;

    public final RecyclerView shareList;

    public TextRecyclerBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.cancelText = textView;
        this.shareList = recyclerView;
    }
}
