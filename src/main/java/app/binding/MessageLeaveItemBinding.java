/*
 * Binds a message item whose LinearLayout root contains one included layout with its own
 * ImageTextBaseBinding. The constructor registers that child through setContainedBinding and calls
 * invalidateAll, which sets bit 0x2, invalidates the child and requests a rebind. A change to the
 * child's model field sets bit 0x1 via onFieldChange. executeBindings styles the root only for bit
 * 0x2 and then always runs the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_wicapp.BR;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;

public class MessageLeaveItemBinding extends MessageLeaveHostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the include sits inside the view at slot 0, and its binding is placed at slot
        // 1, built from the layout named here.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"wic_item_include_message_leave"},
            new int[]{1},
            new int[]{R.layout.wic_item_include_message_leave});
    }
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    // bit 0x1: the included layout changed, bit 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    public MessageLeaveItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MessageLeaveItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the observed-field count gives a single local field id, 0, which is the one
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ImageTextBaseBinding) bindings[1]
            );
        this.setContainedBinding(this.messageLeaveInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock: this binding counts as pending if either it or
        // the included binding has work.
        if (messageLeaveInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending 0x1 bit. The child still runs, because
            // executeBindings calls it on every pass.
            mDirtyFlags = 0x2L;
        }
        messageLeaveInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding observes with the same owner as
        // this one.
        this.messageLeaveInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageLeaveChanged((ImageTextBaseBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onMessageLeaveChanged(ImageTextBaseBinding MessageLeaveInclude, int fieldId) {
        if (fieldId == BR.model) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x1 alone skip the border and only run the child. Flags of 0x2 or 0x3
        // apply the border with 10.0f and then run the child.
        if ((dirtyFlags & 0x2L) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.rootLayout, 10.0f, 0, null, null, null, null);
        }
        ViewDataBinding.executeBindingsOn(messageLeaveInclude);
    }
}
