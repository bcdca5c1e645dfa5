package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.mirero.module_common.api.model.ContactsItem;

/**
 * Base for a contact row. It holds the avatar and two text views, which are assigned once, plus
 * the contactsItem shown by the subclass.
 */
public abstract class ContactItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ImageFilterView ivAvatar;
    public final TextView tvDescription;
    public final TextView tvName;

    /**
     * Set this through setContactsItem. Writing the field directly raises no dirty bit, so the
     * next executeBindings() skips the row.
     */
    public ContactsItem contactsItem;
    public ContactItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView ivAvatar, TextView tvDescription, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }
}
