/*
 * Keeps final references to a WithGifImageView, two TextViews and an ImageView supplied by a
 * subclass constructor, so callers can reach those views directly. The other constructor arguments
 * go unchanged to ViewDataBinding, and this class binds no data.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GifItemBindingBase extends ViewDataBinding {
    @NonNull
    public final com.mirero.module_wicapp.business.home.view.hotmall.WithGifImageView gifView;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView descTv;
    @NonNull
    public final android.widget.ImageView imageView;

    public GifItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.mirero.module_wicapp.business.home.view.hotmall.WithGifImageView gifView
        , android.widget.TextView nameTv
        , android.widget.TextView descTv
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifView = gifView;
        this.nameTv = nameTv;
        this.descTv = descTv;
        this.imageView = imageView;
    }
}
