/*
 * Abstract binding base for an article card. It exposes an ImageFilterView, a title TextView and a
 * LookOnAnimationView as final fields assigned in constructor order, and the concrete binding in
 * this package fills them from its mapped view array.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LookOnArticleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.mirero.module_wicapp.business.home.view.LookOnAnimationView animationView;

    public LookOnArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView imageView
        , android.widget.TextView titleView
        , com.mirero.module_wicapp.business.home.view.LookOnAnimationView animationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.animationView = animationView;
    }
}
