/*
 * Abstract binding base that captures one Button as actionButton for a concrete binding, such as
 * ConfirmButtonBinding, to fill from its bindings array.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

      @NonNull
      public final Button actionButton;

      public SingleButtonBinding(
              Object _bindingComponent,
              @NonNull
              View _root,
              int _localFieldCount,

              @NonNull
              Button actionButton
      ) {
          super(_bindingComponent, _root, _localFieldCount);

          this.actionButton = actionButton;
      }
}
