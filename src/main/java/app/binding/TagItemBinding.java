/*
 * Abstract binding base for a tag item that exposes eight views: title, subtitle and count texts,
 * icon, badge, corner and arrow images, and a SimpleTagLayout. The constructor only stores what a
 * subclass passes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.home.view.SimpleTagLayout;

public abstract class TagItemBinding extends ViewDataBinding {

    public final ImageView tagBadge;
    public final SimpleTagLayout tagLayout;
    public final TextView tagTitle;
    public final ImageView tagArrow;
    public final ImageView tagCorner;
    public final ImageView tagIcon;
    public final TextView tagSubtitle;
    public final TextView tagCount;

    /**
     * The parameter order differs from the field order, so subclasses must pass views in exactly
     * this positional order.
     */
    public TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tagTitle, ImageView tagIcon, TextView tagSubtitle, ImageView tagBadge
        , ImageView tagCorner, SimpleTagLayout tagLayout, TextView tagCount, ImageView tagArrow
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.tagTitle = tagTitle;
        this.tagIcon = tagIcon;
        this.tagSubtitle = tagSubtitle;
        this.tagBadge = tagBadge;
        this.tagCorner = tagCorner;
        this.tagLayout = tagLayout;
        this.tagCount = tagCount;
        this.tagArrow = tagArrow;
    }
}
