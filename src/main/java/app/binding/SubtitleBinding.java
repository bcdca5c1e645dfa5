/*
 * Holds the single TextView of a subtitle layout, passing the binding component, root and field
 * count up to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubtitleBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public SubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
    }
}
