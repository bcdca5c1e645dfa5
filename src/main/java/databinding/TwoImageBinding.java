/*
 * Abstract binding that keeps two ImageView references, imageFirst and imageSecond, in the order
 * the subclass passes them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBinding extends ViewDataBinding {

    public final ImageView imageFirst;
    public final ImageView imageSecond;

    public TwoImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageFirst, ImageView imageSecond) {
        super(bindingComponent, root, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
    }

}
