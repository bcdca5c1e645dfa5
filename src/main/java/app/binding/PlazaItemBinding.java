/*
 * Abstract binding base for a plaza list item. It exposes seven views as final fields set once in
 * the constructor: two TextViews, a ShapeBlurView, three ImageViews and an ImageFilterView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlazaItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView tipsView;
    @NonNull
    public final net.center.blurview.ShapeBlurView blurView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView;
    @NonNull
    public final android.widget.ImageView leftIconView;
    @NonNull
    public final android.widget.ImageView rightIconView;

    /**
     * Parameters are positional, and three of them share the ImageView type. Mixing up imageView,
     * leftIconView and rightIconView would still compile and would bind the wrong views.
     */
    public PlazaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView tipsView
        , net.center.blurview.ShapeBlurView blurView
        , android.widget.ImageView imageView
        , androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView
        , android.widget.ImageView leftIconView
        , android.widget.ImageView rightIconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.tipsView = tipsView;
        this.blurView = blurView;
        this.imageView = imageView;
        this.imageFilterView = imageFilterView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
    }
}
