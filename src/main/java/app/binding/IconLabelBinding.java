/*
 * Keeps an icon image and its label text for a data-bound layout; the constructor passes the first
 * three arguments to ViewDataBinding and then stores both views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView labelIcon;

    @NonNull
    public final TextView labelText;

    public IconLabelBinding(final Object o, final View view, final int n, final ImageView labelIcon, final TextView labelText) {
        super(o, view, n);
        this.labelIcon = labelIcon;
        this.labelText = labelText;
    }
}
