/*
 * Abstract binding base for a title bar, holding two image views, a root LinearLayout and a title
 * TextView; the constructor stores the views it is given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class TitleBarBaseBinding
extends ViewDataBinding {
	public final ImageView _ivAction;
	public final ImageView _ivLogo;
	public final LinearLayout _layoutRoot;
	public final TextView _tvTitle;
	public TitleBarBaseBinding(Object bindings, View root, int localFieldCount, ImageView _ivAction, ImageView _ivLogo, LinearLayout _layoutRoot, TextView _tvTitle) {
		super(bindings, root, localFieldCount);
		this._ivAction = _ivAction;
		this._ivLogo = _ivLogo;
		this._layoutRoot = _layoutRoot;
		this._tvTitle = _tvTitle;
	}
}
