/*
 * Abstract base that stores an ImageFilterView and a TextView given at construction, passing the
 * component, root and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding2 extends ViewDataBinding {

    public final ImageFilterView imageFilter;

    public final TextView textView;

    public ImageTextBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageFilterView imageFilter
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageFilter = imageFilter;
        this.textView = textView;
    }
}
