/*
 * Abstract binding base that exposes nine views of a titled content layout. These are a title
 * text, a content ConstraintLayout, left and right LinearLayouts with their text views, an icon,
 * and a bottom layout with its text. The constructor only stores what a subclass passes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

    public final TextView bottomText;
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView leftText;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final LinearLayout bottomLayout;
    public final TextView rightText;

    /**
     * The parameter order differs from the field declaration order, so subclasses must pass views
     * in exactly this positional order.
     */
    public ConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ConstraintLayout contentLayout, LinearLayout leftLayout
        , LinearLayout rightLayout, TextView leftText, TextView rightText, ImageView iconView
        , LinearLayout bottomLayout, TextView bottomText) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.iconView = iconView;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
    }
}
