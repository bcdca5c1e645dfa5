/*
 * Binds a bordered video list item that has no bound data, only styling. The constructor pulls the
 * eight mapped views into fields, clears their binding tags and calls invalidateAll, which sets
 * the single dirty bit 0x1 and requests a rebind. executeBindings then clears that bit and applies
 * setBorderShape to the animation view and the two text layouts. No variable or observable is
 * registered, so only invalidateAll ever gives executeBindings work to do.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;

public class BorderedVideoItemBinding extends LookOnItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsIdMap = new android.util.SparseIntArray();
    static {
        // Views with these ids are found by id and stored at these indexes of the bindings array;
        // indexes 0 to 3 are found by their binding tags instead.
        viewsIdMap.put(R.id.item_video_img, 4);
        viewsIdMap.put(R.id.item_video_play_img, 5);
        viewsIdMap.put(R.id.item_video_name_tv, 6);
        viewsIdMap.put(R.id.item_video_title_tv, 7);
    }
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final android.widget.FrameLayout imageFrame;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x1;
     * every read and write happens under synchronized(this).
     */
    public long dirtyFlags = -1L;
    public BorderedVideoItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Array size 8 covers indexes 0 to 7 read by the casts below; a smaller size would make
        // those reads go out of bounds.
        this(component, root, mapBindings(component, root, 8, includes, viewsIdMap));
    }
    public BorderedVideoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (com.mirero.module_wicapp.business.home.view.LookOnAnimationViewV2) bindings[3]
        );
        // Binding tags are only needed by mapBindings, so they are cleared once the views are held
        // in fields.
        this.lookOnView.setTag(null);
        this.imageFrame = (android.widget.FrameLayout) bindings[0];
        this.imageFrame.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.titleLayout = (android.widget.LinearLayout) bindings[2];
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; executeBindings reads no variable.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Executes the data bindings.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the border shapes are applied on the first bind and
        // again after each full invalidation.
        if ((dirtyFlagsLocal & 0x1L) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.lookOnView, 8.0F, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.nameLayout, 8.0F, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.titleLayout, 4.0F, 0, null, null, null, null);
        }
    }

}
