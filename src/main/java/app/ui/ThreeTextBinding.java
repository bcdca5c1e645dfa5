/*
 * Holds three final TextViews, the gallery and take-photo options plus a header, set once by the
 * subclass constructor in that parameter order. PhotoPickerViewBinding styles only the header.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public final TextView galleryOption;

    public final TextView takePhotoOption;

    public final TextView headerText;

    public ThreeTextBinding(Object bindingComponent, View root, int localFieldCount, TextView galleryOption, TextView takePhotoOption, TextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.galleryOption = galleryOption;
        this.takePhotoOption = takePhotoOption;
        this.headerText = headerText;
    }
}
