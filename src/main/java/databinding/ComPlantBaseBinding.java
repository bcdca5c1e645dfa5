/*
 * Abstract data-binding base for a screen with an included title bar, an icon and two text views.
 * A subclass passes in the views it found in the inflated layout and binds the comPlantVm field
 * into them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.TitleBarBaseBinding;
import com.mirero.module_merchant.business.mine.vm.ComPlantVm;

public abstract class ComPlantBaseBinding extends androidx.databinding.ViewDataBinding {
    public final TitleBarBaseBinding titleBar;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    public ComPlantVm comPlantVm;
    public ComPlantBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBarBaseBinding titleBar, ImageView ivIcon, TextView tvTitle
        , TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
