/*
 * Binds a time-range picker layout: a root LinearLayout in slot 0, plus a cancel and a submit text
 * and four WheelViews for the start and end hour and minute, found by id in slots 1-6. There are
 * no variables or expressions, so binding only flips a dirty flag. The constructor marks it
 * pending, and executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.mirero.module_merchant.R;

public class TimePickerBinding extends TimePickerBindingBase {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  public final LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.cancel_btn, 1);
    VIEW_IDS.put(R.id.submit_btn, 2);
    VIEW_IDS.put(R.id.start_hour_picker, 3);
    VIEW_IDS.put(R.id.start_min_picker, 4);
    VIEW_IDS.put(R.id.end_hour_picker, 5);
    VIEW_IDS.put(R.id.end_min_picker, 6);
  }

  public TimePickerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }

  public TimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameters and slots do not line up: cancel is 1, end hour 5, end minute 6, start hour
    // 3, start minute 4 and submit 2.
    super(bindingComponent, root, 0, (TextView) bindings[1], (WheelView) bindings[5], (WheelView) bindings[6], (WheelView) bindings[3], (WheelView) bindings[4], (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the only flag used; any non-zero value means a pass is pending.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int index, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id without storing it, since this layout declares no variables.
    return true;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind; clearing the flag is what turns hasPendingBindings() false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
