package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.personalcenter.vm.PersonalInfoVm;

/**
 * Holds the personal info rows, the value texts, the avatar and the arrow, all fixed once in the
 * constructor.
 */
public abstract class PersonalInfoBaseBinding extends ViewDataBinding {
  public final ImageFilterView avatarImage;

  public final ImageView arrowImage;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final LinearLayout row3;

  public final LinearLayout row4;

  public final LinearLayout row5;

  public final LinearLayout row6;

  public final LinearLayout row7;

  public final TextView value1Tv;

  public final TextView value2Tv;

  public final TextView value3Tv;

  public final TextView value4Tv;

  public final TextView value5Tv;

  public final TextView value6Tv;

  /**
   * The constructor does not set this, so it stays null until assigned.
   */
  public PersonalInfoVm viewModel;

  public PersonalInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView avatarImage, ImageView arrowImage, LinearLayout row1, LinearLayout row2,
      LinearLayout row3, LinearLayout row4, LinearLayout row5, LinearLayout row6,
      LinearLayout row7, TextView value1Tv, TextView value2Tv, TextView value3Tv,
      TextView value4Tv, TextView value5Tv, TextView value6Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.value1Tv = value1Tv;
    this.value2Tv = value2Tv;
    this.value3Tv = value3Tv;
    this.value4Tv = value4Tv;
    this.value5Tv = value5Tv;
    this.value6Tv = value6Tv;
  }
}
