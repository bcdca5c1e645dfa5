/*
 * Holds final references to three map-choice TextViews and a cancel TextView, set once by a
 * subclass constructor. The root layout is not held here; the subclass keeps its own field for it.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MapOptionsBinding extends ViewDataBinding {

    public final TextView baiduMapOption;

    public final TextView gaodeMapOption;

    public final TextView tencentMapOption;

    public final TextView cancelText;

    public MapOptionsBinding(Object bindingComponent, View root, int localFieldCount, TextView baiduMapOption, TextView gaodeMapOption, TextView tencentMapOption, TextView cancelText) {
        super(bindingComponent, root, localFieldCount);
        this.baiduMapOption = baiduMapOption;
        this.gaodeMapOption = gaodeMapOption;
        this.tencentMapOption = tencentMapOption;
        this.cancelText = cancelText;
    }
}
