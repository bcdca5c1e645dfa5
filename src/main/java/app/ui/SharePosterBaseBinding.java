/*
 * Abstract binding base for a share-poster screen. It stores the included poster binding, the
 * background and close images, the share row and its three text views, all fixed at construction.
 * SharePosterBinding supplies them from its bindings array, passing the text views from slots 8, 7
 * and 6 in that order.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SharePosterBaseBinding extends ViewDataBinding {
    public SharePosterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PosterBaseBinding includedPoster,
            ImageView posterBgImage, ImageView posterCloseImage, LinearLayout shareLayout,
            TextView shareDownloadText, TextView shareFcircleText, TextView shareWechatText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedPoster = includedPoster;
        this.posterBgImage = posterBgImage;
        this.posterCloseImage = posterCloseImage;
        this.shareLayout = shareLayout;
        this.shareDownloadText = shareDownloadText;
        this.shareFcircleText = shareFcircleText;
        this.shareWechatText = shareWechatText;
    }
    public final PosterBaseBinding includedPoster;
    public final ImageView posterBgImage;
    public final ImageView posterCloseImage;
    public final LinearLayout shareLayout;
    public final TextView shareDownloadText;
    public final TextView shareFcircleText;
    public final TextView shareWechatText;

}
