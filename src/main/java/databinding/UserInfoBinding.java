/*
 * Binds a MerchantUserModel to a user info row. It loads the user's photo into an avatar view,
 * with a default avatar drawable, and puts the user's name into the title text. The user is not
 * observed: only setUser (bit 0x1) and invalidateAll (bit 0x2) mark the binding dirty, and
 * executeBindings then reads the photo and name fields once.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirero.module_wicapp.BR;
import com.mirero.module_common.api.model.MerchantUserModel;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;
import androidx.appcompat.content.res.AppCompatResources;

public class UserInfoBinding extends MerchantUserBinding {

    @NonNull
    public final ImageFilterView avatarView;
    @NonNull
    public final LinearLayout rootLayout;

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_INTS;

    static {
        INCLUDES = null;

        SPARSE_INTS = null;
    }

    /**
     * Bits: 0x1 user set, 0x2 full invalidate. The field starts as all ones until the
     * constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public UserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are found by binding tags only: the root layout (0), the avatar (1) and the
        // title text (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_INTS));
    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the base class's titleText.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageFilterView) bindings[1];
        this.avatarView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.mirero.module_common.api.model.MerchantUserModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable MerchantUserModel user) {
        this.user = user;
        synchronized (this) {
            // Later changes to fields of the same user object do not set this bit, so setUser must
            // be called again to show them.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change is ever reported.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.mirero.module_common.api.model.MerchantUserModel user = this.user;
        java.lang.String userPhoto = null;
        java.lang.String userName = null;
        // Mask 0x3 covers both bits. A null user leaves the photo and name null, so the views
        // receive null instead of keeping their old values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (user != null) {
                // read user.photo
                userPhoto = user.photo;
                // read user.name
                userName = user.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The default avatar drawable is resolved from the avatar view's own context each time
            // this runs.
            BaseBindingAdapterKt.setImageUrl(this.avatarView, userPhoto, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.img_default_avatar), null);
            TextViewBindingAdapter.setText(this.titleText, userName);
        }

    }
}
