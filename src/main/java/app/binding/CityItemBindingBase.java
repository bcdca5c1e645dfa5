/*
 * Holds the three city-item views that a subclass passes in, as final public fields, and forwards
 * the component, root and observed-field count to ViewDataBinding. It reads and binds nothing
 * itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CityItemBindingBase extends ViewDataBinding {
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.TextView cityTv;

    public CityItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View lineView
        , android.widget.FrameLayout contentFrame
        , android.widget.TextView cityTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.contentFrame = contentFrame;
        this.cityTv = cityTv;
    }
}
