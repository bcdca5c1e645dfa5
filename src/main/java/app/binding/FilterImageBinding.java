/*
 * Holds the image filter view and text view of a bound layout; the constructor passes its first
 * three arguments to ViewDataBinding and stores both views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class FilterImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView filterImage;

    @NonNull
    public final TextView filterText;

    public FilterImageBinding(final Object o, final View view, final int n, final ImageFilterView filterImage, final TextView filterText) {
        super(o, view, n);
        this.filterImage = filterImage;
        this.filterText = filterText;
    }
}
