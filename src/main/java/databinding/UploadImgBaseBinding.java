package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_merchant.business.personalcenter.vm.UploadImgVm;

/**
 * vm stays null until setVm runs. Until then, executeBindings() passes a null list and helper.
 */
public abstract class UploadImgBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public UploadImgVm vm;

    public UploadImgBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
