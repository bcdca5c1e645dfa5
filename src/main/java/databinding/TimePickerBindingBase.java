/*
 * Holds the time-range picker's cancel and submit texts and its four WheelViews, namely the hour
 * and minute for the start and the end. TimePickerBinding supplies them from its mapped slots.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class TimePickerBindingBase extends ViewDataBinding {
  public final TextView cancelBtn;

  public final WheelView endHourPicker;

  public final WheelView endMinPicker;

  public final WheelView startHourPicker;

  public final WheelView startMinPicker;

  public final TextView submitBtn;

  /**
   * The parameters follow the field order, not the slot order; see TimePickerBinding for the slot
   * of each view.
   */
  public TimePickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, WheelView endHourPicker, WheelView endMinPicker,
      WheelView startHourPicker, WheelView startMinPicker, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.endHourPicker = endHourPicker;
    this.endMinPicker = endMinPicker;
    this.startHourPicker = startHourPicker;
    this.startMinPicker = startMinPicker;
    this.submitBtn = submitBtn;
  }
}
