/*
 * Abstract binding base that exposes one title text view and holds a merchant user model for
 * subclasses to bind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.api.model.MerchantUserModel;

public abstract class MerchantUserBinding  extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    /**
     * Assigned through a subclass setter, which also marks the binding dirty so the next pass
     * rereads it.
     */
    public MerchantUserModel user;

    public MerchantUserBinding(
            Object _bindingComponent,
            @NonNull
            View _root,
            int _localFieldCount,

            @NonNull
                    TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
    }
}
