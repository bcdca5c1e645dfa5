package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes an image filter view with a title and subtitle; the subclass supplies them in
 * constructor order.
 */
public abstract class ImageFilterBinding extends ViewDataBinding {

    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageFilterView imageFilter;

    /**
     * Parameter order is image, title, subtitle, which differs from the field order.
     */
    public ImageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView imageFilter, TextView titleText, TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.imageFilter = imageFilter;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
