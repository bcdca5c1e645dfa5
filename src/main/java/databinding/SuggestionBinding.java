/*
 * Binds the suggestion form: three type radios, a two-way return-visit choice, a submit button and
 * an included title bar. Each click goes through an id-numbered listener to SuggestionVm.
 * invalidateAll sets mDirtyFlags to 2, which makes the next executeBindings attach all six
 * listeners and the subtitle once. setVm sets bit 1, which executeBindings clears without touching
 * any view, because the handlers read mVm when clicked. Every pass ends by flushing the nested
 * title-bar binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_common.view.EditWithNumber;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.mine.vm.SuggestionVm;
import app.ui.TitleBarBaseBinding;

public class SuggestionBinding extends SuggestionBindingBase implements OnClickListener.Listener {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  public final View.OnClickListener mboundView1;

  public final View.OnClickListener mboundView2;

  public final View.OnClickListener mboundView3;

  public final View.OnClickListener mboundView4;

  public final View.OnClickListener mboundView5;

  public final View.OnClickListener mboundView6;

  public final NestedScrollView mboundView0;

  public final LinearLayout mboundView1O;

  public final TitleBarBaseBinding layoutTitle;

  public final RadioButton mboundView2O;

  public final RadioButton mboundView3O;

  public long mDirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    // The LinearLayout in slot 1 includes base_title_bar_layout, whose binding lands in slot 8 of
    // the 12-slot array.
    INCLUDES.setIncludes(1, new String[] {"base_title_bar_layout"}, new int[] {8}, new int[] {com.mirero.module_common.R.layout.base_title_bar_layout});
    VIEW_IDS = new SparseIntArray();
    // Views that have ids but no bound expressions take slots 9 to 11.
    VIEW_IDS.put(R.id.edit_with_number, 9);
    VIEW_IDS.put(R.id.container_fl, 10);
    VIEW_IDS.put(R.id.rg, 11);
  }

  public SuggestionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
  }

  public SuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots do not follow the field names: submitBtn is 7, radioOne 2, radioThree 5, radioTwo
    // 6, containerFl 10, editWithNumber 9 and rg 11.
    super(bindingComponent, root, 0, (Button) bindings[7], (RadioButton) bindings[2], (FrameLayout) bindings[10], (EditWithNumber) bindings[9], (RadioButton) bindings[6], (RadioButton) bindings[5], (RadioGroup) bindings[11]);
    this.submitBtn.setTag(null);
    this.radioOne.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1O = (LinearLayout) bindings[1];
    this.mboundView1O.setTag(null);
    this.layoutTitle = (TitleBarBaseBinding) bindings[8];
    // Registering the title bar as a child lets lifecycle owner changes and rebinds reach it.
    setContainedBinding(this.layoutTitle);
    this.mboundView2O = (RadioButton) bindings[3];
    this.mboundView2O.setTag(null);
    this.mboundView3O = (RadioButton) bindings[4];
    this.mboundView3O.setTag(null);
    this.radioTwo.setTag(null);
    this.radioThree.setTag(null);
    setRootTag(root);
    // Each id picks a _internalCallbackOnClick case: 6 submits, 1-3 set type 1-3, and 4 and 5 set the return
    // visit flag to 1 and 0.
    this.mboundView1 = new OnClickListener(this, 6);
    this.mboundView2 = new OnClickListener(this, 4);
    this.mboundView3 = new OnClickListener(this, 5);
    this.mboundView4 = new OnClickListener(this, 2);
    this.mboundView5 = new OnClickListener(this, 3);
    this.mboundView6 = new OnClickListener(this, 1);
    // Starts fully dirty so the first executeBindings() attaches the listeners and the subtitle.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Work still pending in the title bar also counts.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.layoutTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 2 replaces any pending bit 1, which executeBindings ignores anyway.
      mDirtyFlags = 2;
    }
    this.layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void _internalCallbackOnClick(int locationId, View view) {
    // Each case reads mVm at click time and does nothing if no vm has been set.
    switch(locationId) {
      case 1: {
        // vm.setType(1)
        SuggestionVm vm = mVm;
        boolean vmJavaLangObjectNull = (vm) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {
          int vmSetType1;
          vmSetType1 = 1;
          vm.setType(vmSetType1);
        }
        break;
      }
      case 2: {
        // vm.setType(2)
        SuggestionVm vm = mVm;
        boolean vmJavaLangObjectNull = (vm) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {
          int vmSetType2;
          vmSetType2 = 2;
          vm.setType(vmSetType2);
        }
        break;
      }
      case 3: {
        // vm.setType(3)
        SuggestionVm vm = mVm;
        boolean vmJavaLangObjectNull = (vm) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {
          int vmSetType3;
          vmSetType3 = 3;
          vm.setType(vmSetType3);
        }
        break;
      }
      case 4: {
        // vm.setReturnVisitFlag(1)
        SuggestionVm vm = mVm;
        boolean vmJavaLangObjectNull = (vm) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {
          int vmSetReturnVisitFlag1;
          vmSetReturnVisitFlag1 = 1;
          vm.setReturnVisitFlag(vmSetReturnVisitFlag1);
        }
        break;
      }
      case 5: {
        // vm.setReturnVisitFlag(0)
        SuggestionVm vm = mVm;
        boolean vmJavaLangObjectNull = (vm) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {
          int vmSetReturnVisitFlag0;
          vmSetReturnVisitFlag0 = 0;
          vm.setReturnVisitFlag(vmSetReturnVisitFlag0);
        }
        break;
      }
      case 6: {
        // vm.submitSuggestion()
        SuggestionVm vm = mVm;
        boolean vmJavaLangObjectNull = (vm) != (null);
        // vm != null
        if (vmJavaLangObjectNull) {
          vm.submitSuggestion();
        }
        break;
      }
    }
  }

  @Override
  public boolean onFieldChange(int index, Object object, int fieldId) {
    // The watched-field count is 0, so there is never a field change to handle.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only BR.suggestionVm is accepted; any other id returns false.
    if (BR.suggestionVm == variableId) {
      setVm((SuggestionVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(SuggestionVm vm) {
    this.mVm = vm;
    // The lock stops this update from racing with executeBindings(), which reads and clears mDirtyFlags under
    // the same lock.
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.suggestionVm);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a flag set during binding is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 2) != 0) {
      {
        // Tracing the ids: radioOne and the radios in slots 3 and 4 set type 1, 2 and 3;
        // radioThree (slot 5) sets the return-visit flag to 1 and radioTwo (slot 6) sets it to 0;
        // submitBtn submits.
        this.submitBtn.setOnClickListener(mboundView1);
        this.radioOne.setOnClickListener(mboundView6);
        this.layoutTitle.setSubtitle("提建议");
        this.mboundView2O.setOnClickListener(mboundView4);
        this.mboundView3O.setOnClickListener(mboundView5);
        this.radioTwo.setOnClickListener(mboundView3);
        this.radioThree.setOnClickListener(mboundView2);
      }
    }
    // Runs on every pass, so the title bar gets the subtitle set on the first pass.
    ViewDataBinding.executeBindingsOn(this.layoutTitle);
  }
}
