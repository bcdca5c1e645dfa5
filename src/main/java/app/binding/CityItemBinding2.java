/*
 * Abstract binding base for a city list item that holds a FrameLayout and a TextView as final
 * fields, assigned once in the constructor after the superclass has stored the root and local
 * field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CityItemBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout cityLayout;
    @NonNull
    public final android.widget.TextView cityNameView;

    public CityItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout cityLayout
        , android.widget.TextView cityNameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityLayout = cityLayout;
        this.cityNameView = cityNameView;
    }
}
