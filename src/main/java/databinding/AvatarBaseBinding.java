/*
 * Holds the submit Button and avatar ImageView of a layout for subclass bindings, passing the
 * local field count up to ViewDataBinding; mVm holds an UpdateAvatarVm and stays null until
 * something assigns it.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.personalcenter.vm.UpdateAvatarVm;

public abstract class AvatarBaseBinding extends ViewDataBinding {

    public final Button submitButton;

    public final ImageView avatarView;
    public UpdateAvatarVm mVm;

    public AvatarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, ImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.avatarView = avatarView;
    }
}
