/*
 * Binds a mall item card whose only bound work is giving three containers a fixed border shape.
 * Construction maps the inflated tree into twelve slots, passes ten views up to
 * ItemMallBaseBinding, keeps the root and bottom layout itself, and calls invalidateAll, which
 * sets the single dirty bit and requests a rebind. executeBindings consumes that bit, and because
 * no fields are observed nothing sets it again, so later passes do nothing until invalidateAll
 * runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.home.view.FlashAnimationLabelView;
import com.mirero.module_wicapp.business.home.view.LookOnAnimationView;
import com.mirero.module_wicapp.business.home.view.SimpleTagLayout;

public class ItemMallBinding2 extends ItemMallBaseBinding  {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to binding slots 4 to 11; slots 0 to 3 have no id entry here and are the four
	 * views whose tags the constructor clears.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.item_mall_img, 4);
		sViewsWithIds.put(R.id.item_mall_star_label, 5);
		sViewsWithIds.put(R.id.item_mall_video_img, 6);
		sViewsWithIds.put(R.id.item_mall_prepare_img, 7);
		sViewsWithIds.put(R.id.item_mall_name_tv, 8);
		sViewsWithIds.put(R.id.item_mall_title_tv, 9);
		sViewsWithIds.put(R.id.item_mall_tag_ll, 10);
		sViewsWithIds.put(R.id.item_mall_feature_tv, 11);
	}
	// views
	public final FrameLayout rootLayout;
	public final LinearLayout bottomLayout;

	/**
	 * Starts with every bit set, though the constructor's invalidateAll replaces it with just bit
	 * 0x1.
	 */
	public long dirtyFlags = -1L;

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and cleared under the lock, so a rebind request arriving mid-pass sets
		// fresh bits instead of being erased.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			com.mirero.module_common.base.BaseBindingAdapterKt.setBorderShape(this.containerLayout, 4f, 0, null, null, null, null);
			com.mirero.module_common.base.BaseBindingAdapterKt.setBorderShape(this.lookOnView, 6f, 0, null, null, null, null);
			com.mirero.module_common.base.BaseBindingAdapterKt.setBorderShape(this.bottomLayout, 8f, 0, null, null, null, null);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	public ItemMallBinding2(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
	}

	public ItemMallBinding2(DataBindingComponent component, View view, Object[] bindings) {
		// Slot numbers must agree with sViewsWithIds: 4 image, 5 star label, 6 video, 7 prepare, 8
		// name, 9 title, 10 tag layout, 11 feature text.
		super(component, view, 0
				, (TextView) bindings[11]
				, (ImageView) bindings[4]
				, (LinearLayout) bindings[2]
				, (TextView) bindings[8]
				, (ImageView) bindings[7]
				, (FlashAnimationLabelView) bindings[5]
				, (SimpleTagLayout) bindings[10]
				, (TextView) bindings[9]
				, (ImageView) bindings[6]
				, (LookOnAnimationView) bindings[3]
				);
		this.containerLayout.setTag(null);
		this.lookOnView.setTag(null);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.bottomLayout = (LinearLayout) bindings[1];
		this.bottomLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

}
