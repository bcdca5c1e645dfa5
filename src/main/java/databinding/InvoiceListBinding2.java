/*
 * Abstract binding that keeps the SmartRefreshLayout of a list layout and an InvoiceListVm field
 * for its subclass to assign.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mirero.module_merchant.business.mine.vm.InvoiceListVm;

public abstract class InvoiceListBinding2 extends ViewDataBinding {

    /**
     * Not set by the constructor, so it stays null until a subclass assigns it.
     */
    public InvoiceListVm invoiceListVm;
    public final SmartRefreshLayout refreshLayout;

    public InvoiceListBinding2(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
    }

}
