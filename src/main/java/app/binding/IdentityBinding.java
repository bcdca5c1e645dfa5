/*
 * Holds a FrameLayout content area and a MyViewPager from one layout, plus an IdentityCollectVm
 * variable that the constructor leaves unset for a subclass setter to fill.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.view.MyViewPager;
import com.mirero.module_wicapp.business.main.vm.IdentityCollectVm;

public abstract class IdentityBinding extends ViewDataBinding {
    public IdentityCollectVm mIdentityVm;
    public final FrameLayout contentLayout;
    public final MyViewPager pager;
    public IdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout contentLayout, MyViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.pager = pager;
    }
}
