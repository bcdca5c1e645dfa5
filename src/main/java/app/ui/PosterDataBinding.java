/*
 * Abstract poster binding holding title, visibility and icon values; subclasses define how setting
 * title and visibility updates views.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PosterDataBinding extends ViewDataBinding {

    public PosterDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public String title;
    public Boolean visible;
    public Drawable icon;

    public abstract void setPosterTitle(String title);

    public abstract void setPosterVisible(Boolean visible);
}
