/*
 * Abstract ViewDataBinding base with no variables or view fields of its own; it only passes the
 * binding component, root view and observed-field count to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {

    public AbstractEmptyBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
