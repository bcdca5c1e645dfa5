package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.home.vm.HomeVm;

/**
 * Base for the home search-bar include; the subclass implements setVm. HomeBinding2 hands the same
 * HomeVm to both of its children of this type.
 */
public abstract class HomeSimpleLayoutBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVm and null until then.
     */
    public HomeVm mVm;

    @NonNull
    public final LinearLayout simpleContainer;

    @NonNull
    public final ImageView scanIcon;

    @NonNull
    public final TextView cityText;

    public HomeSimpleLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout simpleContainer, final ImageView scanIcon, final TextView cityText) {
        super(bindingComponent, root, localFieldCount);
        this.simpleContainer = simpleContainer;
        this.scanIcon = scanIcon;
        this.cityText = cityText;
    }

    public abstract void setVm(HomeVm vm);
}
