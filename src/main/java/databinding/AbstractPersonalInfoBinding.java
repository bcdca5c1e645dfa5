package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.personalcenter.vm.PersonalInfoVm;

/**
 * Holds the views of the personal info layout and a PersonalInfoVm field.
 */
public abstract class AbstractPersonalInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView avatarView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final LinearLayout row1;
    @NonNull
    public final LinearLayout row2;
    @NonNull
    public final LinearLayout row3;
    @NonNull
    public final TextView value1View;
    @NonNull
    public final TextView value2View;
    @NonNull
    public final TextView value3View;
    /**
     * Neither final nor set by the constructor, so it stays null until assigned.
     */
    public PersonalInfoVm mPersonalInfoVm;

    /**
     * Arguments are positional; a subclass must pass the views in this order.
     */
    public AbstractPersonalInfoBinding(Object bindingComponent, View root, int localFieldCount
        , ImageFilterView avatarView
        , ImageView arrowView
        , LinearLayout row1
        , LinearLayout row2
        , LinearLayout row3
        , TextView value1View
        , TextView value2View
        , TextView value3View
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.arrowView = arrowView;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.value1View = value1View;
        this.value2View = value2View;
        this.value3View = value3View;
    }
}
