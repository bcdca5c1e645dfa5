/*
 * Holds the avatar, name container and name text of a contact list item, and passes the binding
 * component, root and watched-field count to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.api.model.ContactsItem;

public abstract class ContactsItemBindingBase extends ViewDataBinding {
  public final ImageFilterView avatar;

  public final LinearLayout layoutName;

  public final TextView tvName;

  /**
   * The contact this item shows; nothing in this class reads it, so subclasses decide how it
   * reaches the views.
   */
  public ContactsItem mContactsItem;

  public ContactsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView avatar, LinearLayout layoutName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.layoutName = layoutName;
    this.tvName = tvName;
  }
}
