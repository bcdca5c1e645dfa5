/*
 * Holds an apply layout's RecyclerView and its ApplyVm variable for subclasses. The constructor
 * passes the component, root and watched-field count to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_merchant.business.mine.vm.ApplyVm;

public abstract class ApplyBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public ApplyVm mVm;

  public ApplyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
