/*
 * Abstract binding base that exposes one title text view and a SettingVm field, with no binding
 * logic of its own.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.setting.vm.SettingVm;

public abstract class SettingBinding extends ViewDataBinding {

      @NonNull
      public final TextView titleText;

      /**
       * Not assigned by this class, so it stays null until other code sets it.
       */
      public SettingVm viewModel;

      public SettingBinding(
              Object _bindingComponent,
              @NonNull
              View _root,
              int _localFieldCount,

              @NonNull
              TextView titleText
      ) {
          super(_bindingComponent, _root, _localFieldCount);

          this.titleText = titleText;
      }
}
