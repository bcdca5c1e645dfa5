/*
 * Abstract binding that holds the push-settings seek bar view and a PushSettingVm reference for
 * subclasses; it declares no setter or binding logic of its own.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.setting.vm.PushSettingVm;

public abstract class PushSettingBaseBinding extends ViewDataBinding {

    public PushSettingBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatSeekBar seekBar) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekBar;
    }

    public final AppCompatSeekBar seekBar;

    public PushSettingVm vm;
}
