/*
 * Holds one WaterfallItemView for its layout. The constructor forwards localFieldCount to
 * ViewDataBinding and stores the view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.home.view.WaterfallItemView;

public abstract class WaterfallItemBinding extends ViewDataBinding {

  public final WaterfallItemView waterfallItem;

  public WaterfallItemBinding(Object bindingComponent, View root, int localFieldCount, WaterfallItemView waterfallItem) {
    super(bindingComponent, root, localFieldCount);
    this.waterfallItem = waterfallItem;
  }

}
