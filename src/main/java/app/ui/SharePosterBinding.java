/*
 * Binds the share-poster layout. It maps nine view slots and nests the included poster binding. On
 * a full rebind it gives the poster container and the share row their border shapes through
 * setBorderShape. Bit 1 marks a change reported by the included poster and bit 2 marks a full
 * rebind. executeBindings always runs the included binding afterwards.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_wicapp.BR;

import com.mirero.module_common.R;
import com.mirero.module_common.base.BaseBindingAdapterKt;

public class SharePosterBinding extends SharePosterBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll replaces this -1 with 2, so the first executeBindings
     * applies the shapes.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final LinearLayout posterContainer;

    static {
        // Nine binding slots. Slot 1, the share row, hosts include_share_poster, whose binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] { "include_share_poster" }, new int[] { 3 }, new int[] { R.layout.include_share_poster });
        // The other views are found by id: background image 4, close image 5, then the three text
        // views at 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster_bg_img, 4);
        sViewsWithIds.put(R.id.poster_close_img, 5);
        sViewsWithIds.put(R.id.share_wechat_tv, 6);
        sViewsWithIds.put(R.id.share_fcircle_tv, 7);
        sViewsWithIds.put(R.id.share_download_tv, 8);
    }

    public SharePosterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    public SharePosterBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // One local field, id 0: the included poster. onFieldChange handles only that id.
        super(dataBindingComponent, root, 1, (PosterBaseBinding)bindings[3], (ImageView)bindings[4], (ImageView)bindings[5], (LinearLayout)bindings[1], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[6]);
        this.setContainedBinding(this.includedPoster);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.posterContainer = (LinearLayout)bindings[2];
        this.posterContainer.setTag(null);
        this.shareLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either an own dirty bit is set or the included poster still has work. The
        // poster check runs outside the lock.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedPoster.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, so a full rebind replaces bit 1. The poster is invalidated too,
            // so both redraw.
            this.mDirtyFlags = 2;
        }
        this.includedPoster.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedPoster.setLifecycleOwner(lifecycleOwner);
    }


    public final boolean onChangeIncludedPoster(PosterBaseBinding posterBaseBinding, int fieldId) {
        // Only the all-properties notification sets bit 1; a specific property id returns false
        // and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeIncludedPoster((PosterBaseBinding)observable, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and zeroed under the lock, so a change arriving mid-bind sets a fresh bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 alone skips this block. The shape arguments are constants, so setting them on a
        // full rebind is enough.
        if ((dirtyFlags & 2L) != 0L) {
            BaseBindingAdapterKt.setBorderShape(this.posterContainer, 0.0f, 0, null, null, null, "10.10.0.0");
            BaseBindingAdapterKt.setBorderShape(this.shareLayout, (float)10.0, 0, null, null, null, null);
        }
        ViewDataBinding.executeBindingsOn(this.includedPoster);
        return;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as handled without storing it.
        return true;
    }
}
