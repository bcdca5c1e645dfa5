/*
 * Abstract data binding that holds a MineVm reference and three views, a frame layout and two text
 * views, all stored by the constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.mine.vm.MineVm;

public abstract class MineBinding extends ViewDataBinding {

    public MineVm mVm;

    /**
     * The final view fields are declared below the constructor; Java still requires the
     * constructor to assign each of them exactly once.
     */
    public MineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , android.widget.TextView textView3
        , android.widget.TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.textView3 = textView3;
        this.textView8 = textView8;
    }
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView8;
}
