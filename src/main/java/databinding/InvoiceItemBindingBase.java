/*
 * Holds the views of one invoice list row, namely the root row plus title, date, invoice type,
 * status and title-type texts, for a subclass that fills them in.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InvoiceItemBindingBase extends ViewDataBinding {
  public final LinearLayout root;

  public final TextView titleText;

  public final TextView tvDate;

  public final TextView tvInvoiceType;

  public final TextView tvStatus;

  public final TextView tvTitle;

  public final TextView tvTitleType;

  /**
   * Views arrive in the same order as the fields; the subclass takes them from its mapped bindings
   * array.
   */
  public InvoiceItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView titleText, TextView tvDate, TextView tvInvoiceType,
      TextView tvStatus, TextView tvTitle, TextView tvTitleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.tvDate = tvDate;
    this.tvInvoiceType = tvInvoiceType;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitleType = tvTitleType;
  }
}
