/*
 * Wraps the shop card layout in a data binding that holds its views but binds no data. Both
 * constructors meet in the second one, which takes the array that mapBindings filled from
 * sViewsWithIds. It hands slots 1 to 8 to TagItemBaseBinding in that class's argument order and
 * keeps only the root here. The dirty flag then runs an empty cycle: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether that has
 * happened yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.home.view.SimpleTagLayout;

/**
 * Binding of wic_item_feed_shop (the shop card of the feed). The eight views go to the parent.
 */
public class ShopItemBinding extends TagItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shop_img, 1);
        sViewsWithIds.put(R.id.shop_title_tv, 2);
        sViewsWithIds.put(R.id.shop_badge_img, 3);
        sViewsWithIds.put(R.id.shop_arrow_img, 4);
        sViewsWithIds.put(R.id.shop_subtitle_tv, 5);
        sViewsWithIds.put(R.id.shop_tag_layout, 6);
        sViewsWithIds.put(R.id.shop_second_icon, 7);
        sViewsWithIds.put(R.id.shop_notice_icon, 8);
    }

    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set and becomes 0x1 once the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the tagged root, 1 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order of TagItemBaseBinding: picture, arrow, subtitle, badge, notice icon,
        // tags, title, second icon.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (SimpleTagLayout) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing to bind. The pass only resets the flags; FeedAdapter fills the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
