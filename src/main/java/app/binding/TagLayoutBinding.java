/*
 * Collects the eight views of a tag card layout (a title, an icon, a text, two images, a
 * SimpleTagLayout, a label and a badge) as typed final fields, so binding code can reach each one
 * directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.home.view.SimpleTagLayout;

public abstract class TagLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView tagTitle;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final ImageView tagImageOne;

    @NonNull
    public final ImageView tagImageTwo;

    @NonNull
    public final SimpleTagLayout tagLayout;

    @NonNull
    public final TextView tagLabel;

    @NonNull
    public final ImageView tagBadge;

    /**
     * Forwards the binding component, root view and local field count to ViewDataBinding, then
     * stores the views in argument order. Every field is final, so these references stay fixed for
     * the life of the binding.
     */
    public TagLayoutBinding(final Object o, final View view, final int n, final TextView tagTitle, final ImageView tagIcon, final TextView tagText, final ImageView tagImageOne, final ImageView tagImageTwo, final SimpleTagLayout tagLayout, final TextView tagLabel, final ImageView tagBadge) {
        super(o, view, n);
        this.tagTitle = tagTitle;
        this.tagIcon = tagIcon;
        this.tagText = tagText;
        this.tagImageOne = tagImageOne;
        this.tagImageTwo = tagImageTwo;
        this.tagLayout = tagLayout;
        this.tagLabel = tagLabel;
        this.tagBadge = tagBadge;
    }
}
