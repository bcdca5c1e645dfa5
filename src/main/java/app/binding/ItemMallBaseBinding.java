/*
 * Abstract binding base for a mall item card, holding its ten child views as public final fields.
 * ItemMallBinding2 extends it: that subclass maps the inflated views into an array, casts each
 * slot to the type expected here and passes them up, then applies border shapes to the container,
 * the look-on view and its own bottom layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.home.view.FlashAnimationLabelView;
import com.mirero.module_wicapp.business.home.view.LookOnAnimationView;
import com.mirero.module_wicapp.business.home.view.SimpleTagLayout;

public abstract class ItemMallBaseBinding extends ViewDataBinding {

	public final TextView featureText;
	public final ImageView imageView;
	public final LinearLayout containerLayout;
	public final TextView nameText;
	public final ImageView prepareImage;
	public final FlashAnimationLabelView starLabel;
	public final SimpleTagLayout tagLayout;
	public final TextView titleText;
	public final ImageView videoImage;
	public final LookOnAnimationView lookOnView;

	/**
	 * Arguments match by position only; the three ImageView and three TextView parameters could be
	 * swapped among themselves without a compile error, so callers must keep this order.
	 */
	public ItemMallBaseBinding(Object component, View view, int index
										, TextView featureText
										, ImageView imageView
										, LinearLayout containerLayout
										, TextView nameText
										, ImageView prepareImage
										, FlashAnimationLabelView starLabel
										, SimpleTagLayout tagLayout
										, TextView titleText
										, ImageView videoImage
										, LookOnAnimationView lookOnView) {
		super(component, view, index);
		this.featureText = featureText;
		this.imageView = imageView;
		this.containerLayout = containerLayout;
		this.nameText = nameText;
		this.prepareImage = prepareImage;
		this.starLabel = starLabel;
		this.tagLayout = tagLayout;
		this.titleText = titleText;
		this.videoImage = videoImage;
		this.lookOnView = lookOnView;
	}


}
