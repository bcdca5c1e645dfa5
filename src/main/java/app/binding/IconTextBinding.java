/*
 * Pairs an ImageView with a TextView under a data-bound root; the constructor forwards its first
 * three arguments to ViewDataBinding and keeps the two views as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView iconText;

    public IconTextBinding(final Object o, final View view, final int n, final ImageView iconImage, final TextView iconText) {
        super(o, view, n);
        this.iconImage = iconImage;
        this.iconText = iconText;
    }
}
