/*
 * Holds seven views of one layout, which are two FrameLayouts, an ImageFilterView, three TextViews
 * and an ImageView, plus a MineVm variable. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and stores each view. mMineVm is left for a subclass
 * setter.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.mine.vm.MineVm;

public abstract class MineBinding extends ViewDataBinding {
    public final FrameLayout bgLayout;
    public final FrameLayout avatarLayout;
    public final ImageFilterView avatarView;
    public final TextView roleText;
    public final TextView nameText;
    public final ImageView serviceIcon;
    public final TextView serviceText;
    public MineVm mMineVm;
    public MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bgLayout, FrameLayout avatarLayout, ImageFilterView avatarView,
        TextView roleText, TextView nameText, ImageView serviceIcon, TextView serviceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLayout = bgLayout;
        this.avatarLayout = avatarLayout;
        this.avatarView = avatarView;
        this.roleText = roleText;
        this.nameText = nameText;
        this.serviceIcon = serviceIcon;
        this.serviceText = serviceText;
    }
}
