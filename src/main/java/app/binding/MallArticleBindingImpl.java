/*
 * Concrete article card binding. It maps five view slots, hands slots 3, 4 and 2 to the base as
 * the image, title and animation views, and keeps slots 0 and 1 as its own containers. Its single
 * dirty bit, set by invalidateAll, makes executeBindings apply setBorderShape to the animation
 * view and the title container.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.module_wicapp.R;

public class MallArticleBindingImpl extends LookOnArticleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slots 3 and 4 are looked up by id. Slots 0 to 2 have no entry and are the views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.item_mall_article_img, 3);
        sViewsWithIds.put(R.id.item_mall_article_title_tv, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout imageContainer;
    @NonNull
    public final android.widget.LinearLayout titleContainer;

    public long mDirtyFlags = -1L;

    public MallArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MallArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.mirero.module_wicapp.business.home.view.LookOnAnimationView) bindings[2]
            );
        // animationView is a base field, so it can be used only after the super call has assigned
        // it.
        this.animationView.setTag(null);
        this.imageContainer = (android.widget.FrameLayout) bindings[0];
        this.imageContainer.setTag(null);
        this.titleContainer = (android.widget.LinearLayout) bindings[1];
        this.titleContainer.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 1L rather than OR-ing, which replaces the initial -1L with the one bit this
        // class checks.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables: every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Both views get 8f and 0 with no color. imageContainer and imageView receive no shape
            // here.
            com.mirero.module_common.base.BaseBindingAdapterKt.setBorderShape(this.animationView, 8f, 0, null, null, null, null);
            com.mirero.module_common.base.BaseBindingAdapterKt.setBorderShape(this.titleContainer, 8f, 0, null, null, null, null);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
