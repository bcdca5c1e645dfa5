package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Takes the RecyclerView before the TextView, the reverse of TextRecyclerBinding, though both
 * expose the same two fields.
 */
public abstract class ShareListBinding extends ViewDataBinding {

    public final RecyclerView shareList;

    public final TextView cancelText;

    public ShareListBinding(Object obj, View view, int i, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.shareList = recyclerView;
        this.cancelText = textView;
    }
}
