/*
 * Holds typed references to thirteen views of one layout and declares no view-model variable. The
 * views are four TextViews, a QuesitionUpdateLayout, two LinearLayouts, a FrameLayout, two
 * ImageViews, a SimpleTagLayout, a BEBASFontTextView and an ImageFilterView. The constructor
 * passes the binding component, root and local field count to ViewDataBinding, then stores each
 * view exactly as given. The caller that casts the mapped views decides which layout view lands in
 * which field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.view.BEBASFontTextView;
import com.mirero.module_wicapp.business.home.view.SimpleTagLayout;
import com.mirero.module_wicapp.business.home.view.hotmall.QuesitionUpdateLayout;

public abstract class HotMallBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleView;
    public final QuesitionUpdateLayout questionLayout;
    public final LinearLayout tagContainer;
    public final TextView priceText;
    public final FrameLayout badgeLayout;
    public final TextView countText;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final SimpleTagLayout tagLayout;
    public final LinearLayout bottomLayout;
    public final BEBASFontTextView bebasText;
    public final ImageFilterView imageFilter;
    /**
     * Each argument is stored unchecked, so a null passed in stays null in its final field.
     */
    public HotMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView subtitleView, QuesitionUpdateLayout questionLayout,
        LinearLayout tagContainer, TextView priceText, FrameLayout badgeLayout, TextView countText,
        ImageView iconLeft, ImageView iconRight, SimpleTagLayout tagLayout,
        LinearLayout bottomLayout, BEBASFontTextView bebasText, ImageFilterView imageFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleView = subtitleView;
        this.questionLayout = questionLayout;
        this.tagContainer = tagContainer;
        this.priceText = priceText;
        this.badgeLayout = badgeLayout;
        this.countText = countText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.tagLayout = tagLayout;
        this.bottomLayout = bottomLayout;
        this.bebasText = bebasText;
        this.imageFilter = imageFilter;
    }
}
