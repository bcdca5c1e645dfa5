package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.R;

/**
 * Binds the privacy consent dialog (dialog_private_protocol_layout). Every view is found by id;
 * the layout binds no variables.
 */
public class PrivateTipsDialogBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final NestedScrollView scrollView;

    public final TextView privacyText;

    public final TextView agreeButton;

    public final TextView disagreeButton;

    static {
        // Slots 1 to 5 are found by id. Slot 0, the root, is found by its layout tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_01, 1);
        sparseIntArray.put(R.id.nestedScrollview, 2);
        sparseIntArray.put(R.id.p_content_tv, 3);
        sparseIntArray.put(R.id.agree_btn, 4);
        sparseIntArray.put(R.id.quit_btn, 5);
    }

    public PrivateTipsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the root plus five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public PrivateTipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.scrollView = (NestedScrollView) bindings[2];
        this.privacyText = (TextView) bindings[3];
        this.agreeButton = (TextView) bindings[4];
        this.disagreeButton = (TextView) bindings[5];
        this.dirtyFlags = -1;
        // Only the root carried a layout tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
