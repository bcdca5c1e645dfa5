/*
 * Binding for a layout whose only bound view is a root TextView, with no variables or observables.
 * Construction maps one slot, clears that view's tag and invalidates, and executeBindings only
 * clears the single dirty bit, so nothing is written to the view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleTextBinding2
extends EmptyBaseBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	public final TextView mboundView0;
	public long mDirtyFlags = -1L;
	public SimpleTextBinding2(DataBindingComponent bindingComponent, View root) {
		// One slot, with no includes and no id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	public SimpleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
		);
		this.mboundView0 = (TextView) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0 is the only flag, and it keeps hasPendingBindings true until the next
			// executeBindings.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Reports every variable as accepted, although none is stored.
		return true;
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
