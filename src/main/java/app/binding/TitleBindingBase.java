/*
 * Stores the title TextView, content FrameLayout and ImageFilterView icon that a subclass finds
 * and passes in, as final public fields. The component, root and observed-field count go on to
 * ViewDataBinding. The class keeps no state of its own and binds no data.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView iconView;

    public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleTv
        , android.widget.FrameLayout contentFrame
        , androidx.constraintlayout.utils.widget.ImageFilterView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.contentFrame = contentFrame;
        this.iconView = iconView;
    }
}
