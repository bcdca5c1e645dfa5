/*
 * Holds typed references to the views of one layout: two FrameLayouts, three ImageViews, two
 * SVGAImageViews, a Banner and a RelativeLayout, plus a GuideAnimationVm variable. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and stores each view
 * it is given, so the caller decides which layout view goes into which field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.mirero.module_wicapp.business.home.vm.GuideAnimationVm;
import com.youth.banner.Banner;

public abstract class GuideBinding extends ViewDataBinding {
    public final FrameLayout bannerLayout;
    public final ImageView lightImage;
    public final SVGAImageView lightSvg;
    public final ImageView closeImage;
    public final SVGAImageView animaSvg;
    public final Banner hotBanner;
    public final RelativeLayout hotLayout;
    public final FrameLayout guideFrame;
    public final ImageView startImage;
    /**
     * Not final and not set by the constructor; only a subclass setter writes it.
     */
    public GuideAnimationVm mGuideVm;
    public GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bannerLayout, ImageView lightImage, SVGAImageView lightSvg, ImageView closeImage,
        SVGAImageView animaSvg, Banner hotBanner, RelativeLayout hotLayout,
        FrameLayout guideFrame, ImageView startImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.lightImage = lightImage;
        this.lightSvg = lightSvg;
        this.closeImage = closeImage;
        this.animaSvg = animaSvg;
        this.hotBanner = hotBanner;
        this.hotLayout = hotLayout;
        this.guideFrame = guideFrame;
        this.startImage = startImage;
    }
}
