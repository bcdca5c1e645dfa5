/*
 * Abstract base that keeps one ADLabelImageView, fixed at construction, and forwards the
 * component, root and observed-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.home.view.ADLabelImageView;

public abstract class PromotionItemBaseBinding extends ViewDataBinding {

    public final ADLabelImageView promotionImage;

    public PromotionItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ADLabelImageView promotionImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.promotionImage = promotionImage;
    }
}
