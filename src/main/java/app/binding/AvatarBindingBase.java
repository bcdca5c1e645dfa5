/*
 * Holds the avatar ImageFilterView that a subclass looks up and passes in. The constructor
 * forwards the component, root and observed-field count unchanged to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView avatarView;

    public AvatarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView avatarView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }
}
