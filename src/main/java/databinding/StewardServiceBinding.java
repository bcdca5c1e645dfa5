/*
 * Abstract data binding for a LinearLayout holding two text views, plus the StewardServiceModel
 * that fills them.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.api.model.StewardServiceModel;

public abstract class StewardServiceBinding extends ViewDataBinding {

    public StewardServiceModel mModel;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    /**
     * Stores the three views as given; localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    public StewardServiceBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout layout
        , TextView text1
        , TextView text2) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.text1 = text1;
        this.text2 = text2;
    }

}
