/*
 * Gives a data-bound layout typed access to an identity list, its container frame and a text view.
 * The constructor forwards the first three arguments to ViewDataBinding and stores the three
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_wicapp.business.main.vm.IdentityLabelVm;

public abstract class IdentityLabelBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView identityList;

    @NonNull
    public final FrameLayout identityContainer;

    @NonNull
    public final TextView identityText;

    /**
     * Left null by the constructor; it holds the IdentityLabelVm once a subclass or caller sets
     * it.
     */
    @Nullable
    public IdentityLabelVm mVm2;

    public IdentityLabelBinding(final Object o, final View view, final int n, final RecyclerView identityList, final FrameLayout identityContainer, final TextView identityText) {
        super(o, view, n);
        this.identityList = identityList;
        this.identityContainer = identityContainer;
        this.identityText = identityText;
    }
}
