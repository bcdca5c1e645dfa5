/*
 * Holds final references to four option TextViews of a sheet layout. A subclass supplies them
 * through the constructor in the order browser, cancel, copy, refresh, which differs from the slot
 * order that subclass reads.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {

    public final TextView browserOption;

    public final TextView cancelOption;

    public final TextView copyOption;

    public final TextView refreshOption;

    public FourTextBinding(Object bindingComponent, View root, int localFieldCount, TextView browserOption, TextView cancelOption, TextView copyOption, TextView refreshOption) {
        super(bindingComponent, root, localFieldCount);
        this.browserOption = browserOption;
        this.cancelOption = cancelOption;
        this.copyOption = copyOption;
        this.refreshOption = refreshOption;
    }
}
