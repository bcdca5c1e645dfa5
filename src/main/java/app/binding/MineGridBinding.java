/*
 * Holds a single MineGridView for its layout. The constructor forwards localFieldCount to
 * ViewDataBinding and stores the view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.mine.view.MineGridView;

public abstract class MineGridBinding extends ViewDataBinding {

  public final MineGridView gridView;

  public MineGridBinding(Object bindingComponent, View root, int localFieldCount, MineGridView gridView) {
    super(bindingComponent, root, localFieldCount);
    this.gridView = gridView;
  }

}
