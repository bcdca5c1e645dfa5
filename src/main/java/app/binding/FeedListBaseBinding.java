/*
 * Abstract base that holds the three views of a feed list layout, fixed at construction: a
 * RecyclerView, a loading LinearLayout and a Lottie animation view. It also holds a settable
 * FeedListVm.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mirero.module_wicapp.business.home.vm.FeedListVm;

public abstract class FeedListBaseBinding extends ViewDataBinding {

    public final RecyclerView feedRecycler;

    public final LinearLayout loadingLayout;

    public final LottieAnimationView lottieLoadView;

    /**
     * Mutable. FeedListBinding.setVm writes it, and executeBindings there never reads it.
     */
    public FeedListVm vm;

    public FeedListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView feedRecycler
        , LinearLayout loadingLayout
        , LottieAnimationView lottieLoadView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.feedRecycler = feedRecycler;
        this.loadingLayout = loadingLayout;
        this.lottieLoadView = lottieLoadView;
    }
}
