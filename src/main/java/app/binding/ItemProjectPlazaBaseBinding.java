/*
 * Holds the four views of a project plaza list item, an ImageFilterView, a TextView and two
 * ImageViews, received from a subclass constructor that has already found them, so list code can
 * reach them directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProjectPlazaBaseBinding extends ViewDataBinding {
  public ItemProjectPlazaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView itemProjectPlazaImg, TextView itemProjectPlazaName,
      ImageView itemProjectPlazaPrepare, ImageView smallPlayIv) {
    // Passes the binding component, root and local field count unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mItemImage = itemProjectPlazaImg;
    this.mItemName = itemProjectPlazaName;
    this.mItemPrepare = itemProjectPlazaPrepare;
    this.mSmallPlayIcon = smallPlayIv;
  }

  public final ImageFilterView mItemImage;

  public final TextView mItemName;

  public final ImageView mItemPrepare;

  public final ImageView mSmallPlayIcon;
}
