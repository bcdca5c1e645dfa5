/*
 * Abstract binding base for the poster layout. It keeps the code image, description text, poster
 * image and title text as public final fields, set once by the subclass constructor, and passes
 * the component, root and local field count on to ViewDataBinding.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PosterBaseBinding extends ViewDataBinding {
    public final ImageView ivPosterCode;
    public final TextView posterDescView;
    public final ImageView posterImage;
    public final TextView posterTitleView;

    public PosterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPosterCode, TextView posterDescView, ImageView posterImage, TextView posterTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPosterCode = ivPosterCode;
        this.posterDescView = posterDescView;
        this.posterImage = posterImage;
        this.posterTitleView = posterTitleView;
    }


}
