/*
 * Abstract base holding the image, text and tag-layout views of an item layout in final fields.
 * The constructor's parameter order differs from the field declaration order, so subclasses must
 * pass views in the constructor's order: shop image, arrow image, subtitle, badge, notice icon,
 * tag layout, title, second icon.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.home.view.SimpleTagLayout;

/**
 * Exposes eight views, all fixed at construction.
 */
public abstract class TagItemBaseBinding extends ViewDataBinding {

    public final ImageView itemShopImg;

    public final ImageView arrowImage;

    public final ImageView badgeImage;

    public final ImageView noticeIcon;

    public final ImageView secondIcon;

    public final TextView subtitleText;

    public final SimpleTagLayout tagLayout;

    public final TextView titleText;

    /**
     * Each argument is stored as given with no check. A null view stays null in its field and
     * fails only when a caller uses it.
     */
    public TagItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView itemShopImg
        , ImageView arrowImage
        , TextView subtitleText
        , ImageView badgeImage
        , ImageView noticeIcon
        , SimpleTagLayout tagLayout
        , TextView titleText
        , ImageView secondIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemShopImg = itemShopImg;
        this.arrowImage = arrowImage;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.noticeIcon = noticeIcon;
        this.tagLayout = tagLayout;
        this.titleText = titleText;
        this.secondIcon = secondIcon;
    }
}
