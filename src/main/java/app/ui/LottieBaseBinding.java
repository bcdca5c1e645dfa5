/*
 * Abstract binding base that keeps the Lottie animation view and passes the component, root and
 * local field count on to ViewDataBinding.
 */
package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;

    public LottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
    }


}
