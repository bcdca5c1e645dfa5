/*
 * Binds a poster layout that may have several root views and has no variables. Mapping fills six
 * slots: the poster image at 0, the cover and container at 1 and 2, and the title, description and
 * mini code views found by id at 3 to 5. The dirty bits only track whether a pass is pending,
 * since executeBindings writes nothing to the views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PosterBinding extends PosterBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.mirero.module_common.R.id.poster_title_view, 3);
        viewsWithIds.put(com.mirero.module_common.R.id.poster_desc_view, 4);
        viewsWithIds.put(com.mirero.module_common.R.id.mini_code_img, 5);
    }
    
    public final ImageView posterCover;
    
    public final LinearLayout posterContainer;
    
    public long dirtyFlags = -1L;

    public PosterBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, includes, viewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and its value ignored, so callers always get true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bits makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }

    public PosterBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the root for the base class, while setRootTag below tags every root.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[0]
            , (TextView) bindings[3]
            );
        this.posterCover = (ImageView) bindings[1];
        this.posterCover.setTag(null);
        this.posterContainer = (LinearLayout) bindings[2];
        this.posterContainer.setTag(null);
        this.posterImage.setTag(null);

        setRootTag(roots);
        // Sets bit 1 and requests a rebind; the following pass clears it.
        invalidateAll();
    }
    
}
