package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of the two start screens, SplashActivity (merchant_activity_splash, bound by
 * SplashScreenBindingImpl) and AdvShowActivity (activity_adv_show, bound by AdvShowBindingImpl).
 * Neither screen reads a view from it, so it holds no view fields.
 */
public abstract class SplashScreenBinding extends ViewDataBinding {

    public SplashScreenBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
