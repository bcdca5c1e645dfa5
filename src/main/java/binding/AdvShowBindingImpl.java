package binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirero.merchantplatform.business.splash.vm.AdvShowVm;
import com.mirero.module_common.api.model.ADBannerItemBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;

/**
 * Binds activity_adv_show to AdvShowVm (variable 2, what AdvShowActivity passes): the advert
 * image shows splashAdItem's mobile image and opens the advert (onDetailClick), the skip text
 * shows skipText and skips (goToMain). The button image stays hidden: the advert bean has no
 * button image. Local field 0 is splashAdItem, 1 is skipText.
 */
public class AdvShowBindingImpl extends SplashScreenBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No id map: the three views are found by their binding tags, the root by its layout tag.
     */
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags;

    @Nullable
    public AdvShowVm advShowVm;

    public final ConstraintLayout rootLayout;

    public final ImageFilterView advImage;

    public final ImageFilterView advButtonImage;

    public final TextView skipText;

    private final View.OnClickListener advClick;

    private final View.OnClickListener skipClick;

    public AdvShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the fixed flag: a full invalidate rereads both fields and attaches the
            // listeners.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setAdvShowVm((AdvShowVm) variable);
            return true;
        }
        return false;
    }

    public void setAdvShowVm(@Nullable AdvShowVm vm) {
        this.advShowVm = vm;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all, raised when set() replaces the value, marks a field dirty.
        if (fieldId != BR._all) {
            return false;
        }
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (localFieldId == 1) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdvShowVm vm = this.advShowVm;
        String imageUrl = null;
        String skip = null;
        // 0xd is splashAdItem, vm and fixed.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<ADBannerItemBean.ItemBean> item = vm != null ? vm.getSplashAdItem() : null;
            updateRegistration(0, item);
            ADBannerItemBean.ItemBean bean = item != null ? item.get() : null;
            if (bean != null) {
                imageUrl = bean.getMobileImageUrl();
            }
        }
        // 0xe is skipText, vm and fixed.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> text = vm != null ? vm.getSkipText() : null;
            updateRegistration(1, text);
            if (text != null) {
                skip = text.get();
            }
        }
        if ((dirtyFlags & 8L) != 0) {
            this.advImage.setOnClickListener(this.advClick);
            this.skipText.setOnClickListener(this.skipClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BaseBindingAdapterKt.setImageUrl(this.advImage, imageUrl, (Drawable) null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.skipText, skip);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        AdvShowVm vm = this.advShowVm;
        // Clicks are ignored while no vm is set.
        if (vm == null) {
            return;
        }
        if (sourceId == 1) {
            vm.onDetailClick();
        } else if (sourceId == 2) {
            vm.goToMain();
        }
    }

    public AdvShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: splashAdItem and skipText.
        super(bindingComponent, root, 2);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.advImage = (ImageFilterView) bindings[1];
        this.advButtonImage = (ImageFilterView) bindings[2];
        this.skipText = (TextView) bindings[3];
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.advImage.setTag(null);
        this.advButtonImage.setTag(null);
        this.skipText.setTag(null);
        setRootTag(root);
        this.advClick = new OnClickListener(this, 1);
        this.skipClick = new OnClickListener(this, 2);
        invalidateAll();
    }
}
