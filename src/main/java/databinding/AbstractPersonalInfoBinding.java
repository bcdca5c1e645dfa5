/*
 * Holds final references to the views of a personal-info screen: the avatar, the arrow, three row
 * containers and the name, phone and role texts. A concrete subclass sets them once through the
 * constructor, and a further field holds a PersonalInfoVm view model.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.personalcenter.vm.PersonalInfoVm;

public abstract class AbstractPersonalInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView avatarView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final LinearLayout realNameRow;
    @NonNull
    public final LinearLayout phoneRow;
    @NonNull
    public final LinearLayout avatarRow;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView roleView;
    /**
     * Not final and not set by the constructor, so it stays null until assigned; code reading it
     * must allow for null.
     */
    public PersonalInfoVm mPersonalInfoVm;

    /**
     * Views arrive by position, so a subclass must match this parameter order exactly.
     */
    public AbstractPersonalInfoBinding(Object bindingComponent, View root, int localFieldCount
        , ImageFilterView avatarView
        , ImageView arrowView
        , LinearLayout realNameRow
        , LinearLayout phoneRow
        , LinearLayout avatarRow
        , TextView nameView
        , TextView phoneView
        , TextView roleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.arrowView = arrowView;
        this.realNameRow = realNameRow;
        this.phoneRow = phoneRow;
        this.avatarRow = avatarRow;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.roleView = roleView;
    }
}
