/*
 * Carries only the InvoiceListVm variable; this layout exposes no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.mine.vm.InvoiceListVm;

public abstract class InvoiceListBindingBase extends ViewDataBinding {
  public InvoiceListVm mVm;

  public InvoiceListBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
