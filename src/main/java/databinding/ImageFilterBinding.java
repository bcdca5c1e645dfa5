/*
 * Abstract binding that keeps the single ImageFilterView passed in by its subclass.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageFilterBinding extends ViewDataBinding {

    public final ImageFilterView imageFilter;

    public ImageFilterBinding(Object bindingComponent, View root, int localFieldCount, ImageFilterView imageFilter) {
        super(bindingComponent, root, localFieldCount);
        this.imageFilter = imageFilter;
    }

}
