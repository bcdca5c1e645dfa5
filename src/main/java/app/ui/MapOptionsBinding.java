package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three map option TextViews and a cancel TextView, stored in the order the constructor
 * receives them.
 */
public abstract class MapOptionsBinding extends ViewDataBinding {

    public final TextView baiduMapOption;

    public final TextView gaodeMapOption;

    public final TextView tencentMapOption;

    public final TextView cancelText;

    public MapOptionsBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.baiduMapOption = textView;
        this.gaodeMapOption = textView2;
        this.tencentMapOption = textView3;
        this.cancelText = textView4;
    }
}
