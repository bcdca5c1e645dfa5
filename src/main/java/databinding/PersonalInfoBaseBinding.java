/*
 * Declares typed fields for a personal-info screen: an avatar image, an arrow image, a root
 * layout, six row containers and six text views, plus a view-model slot. The constructor passes
 * the component, root and observed-field count to ViewDataBinding, then stores each view argument
 * in the field of the same name. All view fields are final, so a binding keeps one view set for
 * its whole life.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.personalcenter.vm.PersonalInfoVm;

public abstract class PersonalInfoBaseBinding extends ViewDataBinding {
  public final ImageFilterView avatarImage;

  public final ImageView arrowImage;

  public final LinearLayout rootLayout;

  public final LinearLayout bindWxRow;

  public final LinearLayout realNameRow;

  public final LinearLayout mobileRow;

  public final LinearLayout plazaRow;

  public final LinearLayout roleRow;

  public final LinearLayout storeRow;

  public final TextView bindWxText;

  public final TextView nameText;

  public final TextView mobileText;

  public final TextView plazaText;

  public final TextView roleText;

  public final TextView storeNameText;

  /**
   * This field is neither final nor set by the constructor, so it stays null until it is assigned
   * from outside, and code reading it must allow for null.
   */
  public PersonalInfoVm viewModel;

  public PersonalInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView avatarImage, ImageView arrowImage, LinearLayout rootLayout,
      LinearLayout bindWxRow, LinearLayout realNameRow, LinearLayout mobileRow,
      LinearLayout plazaRow, LinearLayout roleRow, LinearLayout storeRow, TextView bindWxText,
      TextView nameText, TextView mobileText, TextView plazaText, TextView roleText,
      TextView storeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.rootLayout = rootLayout;
    this.bindWxRow = bindWxRow;
    this.realNameRow = realNameRow;
    this.mobileRow = mobileRow;
    this.plazaRow = plazaRow;
    this.roleRow = roleRow;
    this.storeRow = storeRow;
    this.bindWxText = bindWxText;
    this.nameText = nameText;
    this.mobileText = mobileText;
    this.plazaText = plazaText;
    this.roleText = roleText;
    this.storeNameText = storeNameText;
  }
}
