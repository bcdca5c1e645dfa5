package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The constructor takes gallery, take-photo, then header. Subclasses must pass slots in that
 * order, not in layout order.
 */
public abstract class ThreeTextBinding extends ViewDataBinding {

    public final TextView galleryOption;

    public final TextView takePhotoOption;

    public final TextView headerText;

    public ThreeTextBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.galleryOption = textView;
        this.takePhotoOption = textView2;
        this.headerText = textView3;
    }
}
