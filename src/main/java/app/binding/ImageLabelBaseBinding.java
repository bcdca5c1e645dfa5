/*
 * Abstract binding base holding the three views of an image-and-label layout, which a concrete
 * subclass finds and passes in once; the references never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBaseBinding extends ViewDataBinding {

	public final ImageFilterView imageView;
	public final ImageView iconImage;
	public final TextView labelText;

	/**
	 * index goes unchanged to ViewDataBinding, which treats it as the number of observed local
	 * fields.
	 */
	public ImageLabelBaseBinding(Object component, View view, int index
										, ImageFilterView imageView
										, ImageView iconImage
										, TextView labelText) {
		super(component, view, index);
		this.imageView = imageView;
		this.iconImage = iconImage;
		this.labelText = labelText;
	}


}
