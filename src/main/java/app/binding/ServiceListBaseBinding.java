/*
 * Holds the RecyclerView that is the whole service list layout, and the ServiceCommonVm it shows.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_wicapp.business.servicetool.vm.ServiceCommonVm;

public abstract class ServiceListBaseBinding extends ViewDataBinding {
  public ServiceListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = recyclerView;
  }

  public final RecyclerView mRecyclerView;

  /**
   * Assigned by ServiceListBinding.setVm; null until then.
   */
  public ServiceCommonVm mVm;
}
