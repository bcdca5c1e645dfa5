/*
 * Abstract binding base holding an image view and two text views, supplied once by a concrete
 * subclass that found them in the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

	public final ImageFilterView imageView;
	public final TextView firstText;
	public final TextView secondText;

	/**
	 * component, view and index pass straight to ViewDataBinding before the three views are
	 * stored.
	 */
	public ImageTextBaseBinding(Object component, View view, int index
										, ImageFilterView imageView
										, TextView firstText
										, TextView secondText) {
		super(component, view, index);
		this.imageView = imageView;
		this.firstText = firstText;
		this.secondText = secondText;
	}


}
