/*
 * Holds the suggestion form's views, namely the submit button, radios, their RadioGroup, the text
 * editor and a container, plus the SuggestionVm variable. SuggestionBinding finds these views by
 * slot and routes their clicks to the vm.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.view.EditWithNumber;
import com.mirero.module_merchant.business.mine.vm.SuggestionVm;

public abstract class SuggestionBindingBase extends ViewDataBinding {
  public final Button submitBtn;

  public final RadioButton radioOne;

  public final FrameLayout containerFl;

  public final EditWithNumber editWithNumber;

  public final RadioButton radioTwo;

  public final RadioButton radioThree;

  public final RadioGroup rg;

  /**
   * SuggestionBinding sets this in setVm and reads it on every click; while it is null, clicks do
   * nothing.
   */
  public SuggestionVm mVm;

  public SuggestionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitBtn, RadioButton radioOne, FrameLayout containerFl,
      EditWithNumber editWithNumber, RadioButton radioTwo, RadioButton radioThree,
      RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitBtn = submitBtn;
    this.radioOne = radioOne;
    this.containerFl = containerFl;
    this.editWithNumber = editWithNumber;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.rg = rg;
  }
}
