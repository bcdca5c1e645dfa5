/*
 * Abstract base that keeps an ImageView and a TextView in final fields set by its constructor and
 * forwards the rest to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TopIconBaseBinding extends ViewDataBinding {

    public final ImageView topIcon;

    public final TextView topText;

    public TopIconBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView topIcon
        , TextView topText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topIcon = topIcon;
        this.topText = topText;
    }
}
