/*
 * Abstract binding base for a share item. It keeps the icon, root layout and name text as public
 * final fields supplied by the subclass from its mapped views, and passes the rest to
 * ViewDataBinding.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class ShareItemBaseBinding extends ViewDataBinding {
    public final ImageFilterView ivShareIcon;
    public final LinearLayout layoutRoot;
    public final TextView tvShareName;

    public ShareItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView ivShareIcon, LinearLayout layoutRoot, TextView tvShareName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShareIcon = ivShareIcon;
        this.layoutRoot = layoutRoot;
        this.tvShareName = tvShareName;
    }


}
