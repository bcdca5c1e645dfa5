/*
 * Abstract binding base for a list item with title, avatar, name, badge, arrow and icon views
 * inside a content row. A concrete subclass resolves all seven views from the inflated root and
 * hands them to the constructor, after which the public final fields give callers direct access
 * without further lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

	public final TextView titleText;
	public final ImageFilterView avatarImage;
	public final TextView nameText;
	public final ImageView badgeImage;
	public final LinearLayout contentLayout;
	public final ImageView arrowImage;
	public final ImageView iconImage;

	/**
	 * badgeImage, arrowImage and iconImage share one type, so swapping their arguments would still
	 * compile and bind the wrong views.
	 */
	public ItemBaseBinding(Object component, View view, int index
										, TextView titleText
										, ImageFilterView avatarImage
										, TextView nameText
										, ImageView badgeImage
										, LinearLayout contentLayout
										, ImageView arrowImage
										, ImageView iconImage) {
		super(component, view, index);
		this.titleText = titleText;
		this.avatarImage = avatarImage;
		this.nameText = nameText;
		this.badgeImage = badgeImage;
		this.contentLayout = contentLayout;
		this.arrowImage = arrowImage;
		this.iconImage = iconImage;
	}


}
