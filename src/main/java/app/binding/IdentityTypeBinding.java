/*
 * Abstract binding base for an identity type row. It exposes two FrameLayouts and four TextViews
 * as final fields, filled in constructor order after the superclass stores the root and local
 * field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IdentityTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout commonLayout;
    @NonNull
    public final android.widget.FrameLayout selectLayout;
    @NonNull
    public final android.widget.TextView commonTextView;
    @NonNull
    public final android.widget.TextView selectTextView;
    @NonNull
    public final android.widget.TextView typeNameView;
    @NonNull
    public final android.widget.TextView extraTextView;

    /**
     * Arguments are positional and four share the TextView type. A subclass that swaps two of them
     * still compiles but binds the wrong views.
     */
    public IdentityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout commonLayout
        , android.widget.FrameLayout selectLayout
        , android.widget.TextView commonTextView
        , android.widget.TextView selectTextView
        , android.widget.TextView typeNameView
        , android.widget.TextView extraTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonLayout = commonLayout;
        this.selectLayout = selectLayout;
        this.commonTextView = commonTextView;
        this.selectTextView = selectTextView;
        this.typeNameView = typeNameView;
        this.extraTextView = extraTextView;
    }
}
