/*
 * Abstract binding for the title bar layout. It holds the six views every implementation shares,
 * declares setters for eight bindable values, and keeps each value in a public field that
 * TitleBarBinding reads when it rebinds. Code that includes the bar, such as H5WebBinding, drives
 * it through these setters without depending on the concrete class.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBaseBinding extends ViewDataBinding {
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final TextView tvTitle;
    public final RelativeLayout layoutRoot;
    public final LinearLayout layoutRight;
    public final TextView tvSubtitle;

    public TitleBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft, ImageView ivRight, TextView tvTitle, RelativeLayout layoutRoot, LinearLayout layoutRight, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
        this.layoutRoot = layoutRoot;
        this.layoutRight = layoutRight;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * In TitleBarBinding each setter stores the value in the matching field below, sets its dirty
     * bit and requests a rebind; nothing reaches the views until executeBindings runs.
     */
    public abstract void setBackground(Drawable value);

    public abstract void setShowRight(Boolean value);

    public abstract void setLeftClick(View.OnClickListener value);

    public abstract void setHideLeft(Boolean value);

    public abstract void setRightClick(View.OnClickListener value);

    public abstract void setSubtitle(String value);

    public abstract void setRightIcon(Drawable value);

    public abstract void setTitle(String value);

    /**
     * leftIcon has a field but no abstract setter, so code holding only this type cannot change it
     * through a setter.
     */
    public String title;
    public Drawable leftIcon;
    public Drawable background;
    public Boolean showRight;
    public View.OnClickListener leftClick;
    public Boolean hideLeft;
    public View.OnClickListener rightClick;
    public String subtitle;
    public Drawable rightIcon;


}
