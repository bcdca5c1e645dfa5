/*
 * Abstract base that keeps an ImageFilterView and a TextView in final fields set by its
 * constructor, forwarding the component, root and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class MidItemBaseBinding extends ViewDataBinding {

    public final ImageFilterView midImage;

    public final TextView midText;

    public MidItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageFilterView midImage
        , TextView midText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.midImage = midImage;
        this.midText = midText;
    }
}
