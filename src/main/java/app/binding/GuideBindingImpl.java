/*
 * Binds the guide layout by mapping its nine views into GuideBinding's fields and accepting a
 * guideVm variable. The first constructor has mapBindings fill a nine-slot array from the id
 * table, and the second casts each slot into its field, with slot 0 becoming guideFrame. No view
 * reads the view model, so executeBindings only clears the dirty flags, and setGuideVm only stores
 * the reference.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.home.vm.GuideAnimationVm;
import com.youth.banner.Banner;

import com.mirero.module_wicapp.BR;

public class GuideBindingImpl extends GuideBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no entry because it is the
     * root, cast to guideFrame below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_light_svg, 1);
        sViewsWithIds.put(R.id.guide_anima_svg, 2);
        sViewsWithIds.put(R.id.hot_ll, 3);
        sViewsWithIds.put(R.id.guide_close_iv, 4);
        sViewsWithIds.put(R.id.banner_fl, 5);
        sViewsWithIds.put(R.id.hot_banner, 6);
        sViewsWithIds.put(R.id.blur_light_img, 7);
        sViewsWithIds.put(R.id.start_business_iv, 8);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public GuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public GuideBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[7]
            , (SVGAImageView) bindings[2]
            , (ImageView) bindings[4]
            , (SVGAImageView) bindings[1]
            , (Banner) bindings[6]
            , (RelativeLayout) bindings[3]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[8]
            );
        this.guideFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass follows construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.guideVm returns false and leaves mGuideVm unchanged.
        if (BR.guideVm == variableId) {
            setGuideVm((GuideAnimationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setGuideVm(GuideAnimationVm GuideVm) {
        // Stores the reference without setting a dirty bit or requesting a rebind; executeBindings
        // reads nothing from it.
        this.mGuideVm = GuideVm;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no field change is ever reported.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; the pass only marks the binding clean, so hasPendingBindings
            // turns false.
            this.dirtyFlags = 0;
        }
    }
}
