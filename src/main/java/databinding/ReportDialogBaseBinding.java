/*
 * Abstract binding base that holds three text views for a dialog (complaint choice, report choice
 * and cancel), assigned once in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReportDialogBaseBinding extends ViewDataBinding {

      @NonNull
      public final TextView selectComplaintText;

      @NonNull
      public final TextView selectReportText;

      @NonNull
      public final TextView cancelText;

      /**
       * The three views must be passed in complaint, report, cancel order to land in the matching
       * fields.
       */
      public ReportDialogBaseBinding(
              Object _bindingComponent,
              @NonNull
              View _root,
              int _localFieldCount,

              @NonNull
              TextView selectComplaintText,
              @NonNull
              TextView selectReportText,
              @NonNull
              TextView cancelText
      ) {
          super(_bindingComponent, _root, _localFieldCount);

          this.selectComplaintText = selectComplaintText;
          this.selectReportText = selectReportText;
          this.cancelText = cancelText;
      }
}
