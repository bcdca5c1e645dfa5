/*
 * Abstract binding base holding six final view references for an item with a blur overlay: a
 * ShapeBlurView, an ImageFilterView, three text views and a tag image. Subclasses such as
 * ItemSiteBinding pick each view out of their mapped array and pass it in constructor order, and
 * each field is assigned once here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import net.center.blurview.ShapeBlurView;

public abstract class AbstractItemPlazaBlurBinding extends ViewDataBinding {

    @NonNull
    public final ShapeBlurView blurView;
    @NonNull
    public final ImageFilterView imageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView tagImage;


    /**
     * Parameter order is blur view, image, name, position, time, tag image; swapping two TextView
     * arguments still compiles but stores the wrong view in a field.
     */
    public AbstractItemPlazaBlurBinding(
            @Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            ShapeBlurView blurView,
            ImageFilterView imageView,
            TextView nameText,
            TextView positionText,
            TextView timeText,
            ImageView tagImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.blurView = blurView;
        this.imageView = imageView;
        this.nameText = nameText;
        this.positionText = positionText;
        this.timeText = timeText;
        this.tagImage = tagImage;
    }

}
