/*
 * Abstract binding base whose only content is one non-null HomeServiceView, supplied by the
 * subclass constructor and kept in a final field; HomeServiceBinding takes it from slot 0 of its
 * mapped views array.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.servicetool.view.HomeServiceView;

public abstract class AbstractHomeServiceBinding extends ViewDataBinding {

    @NonNull
    public final HomeServiceView serviceView;

    public AbstractHomeServiceBinding(
            @Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull HomeServiceView serviceView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.serviceView = serviceView;
    }

}
