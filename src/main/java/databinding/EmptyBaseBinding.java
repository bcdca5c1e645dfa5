/*
 * Abstract binding base that declares no views or variables and only forwards construction to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class EmptyBaseBinding
extends ViewDataBinding {
	public EmptyBaseBinding(Object bindings, View root, int localFieldCount) {
		super(bindings, root, localFieldCount);
	}
}
