/*
 * Title-bar binding that finds its four views and hands them to TitleBarBaseBinding; it has no
 * variables or observables. Only the root layout is found by tag, while the logo, action icon and
 * title are mapped by resource id in the static block. invalidateAll sets a single dirty bit and
 * executeBindings clears it without writing to any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.R;

public class TitleBarBinding
extends TitleBarBaseBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags = -1L;
	public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are 0 root layout, 1 logo, 2 action and 3 title; the base constructor takes the
		// action icon before the logo.
		super(bindingComponent, root, 0
		, (ImageView) bindings[2]
		, (ImageView) bindings[1]
		, (LinearLayout) bindings[0]
		, (TextView) bindings[3]
		);
		// Only the root was located by tag, so only its tag is cleared.
		this._layoutRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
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
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_logo, 1);
		sViewsWithIds.put(R.id.iv_action, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
	}
}
