/*
 * Copies a ContactsItem into one contacts row: the avatar image view, the name text and the
 * description text. The item arrives through setUserBean or setVariable and is applied when the
 * rebind requested with requestRebind runs. Pending work is a bit set in mDirtyFlags, guarded by
 * synchronized(this): 0x1 means a new userBean and 0x2 means a full invalidate. executeBindings
 * takes and clears these bits in one locked step, then writes the bean's image, description and
 * name to the views.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseBindingAdapterKt;
import com.mirero.merchantplatform.business.contacts.entity.ContactsItem;

public class AdapterContactsUserLayoutBindingImpl extends AdapterContactsUserLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root LinearLayout of the row, taken from binding slot 0; no data is written to it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AdapterContactsUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped from the inflated tree: slot 0 is the root, and slots 1, 2 and 3
        // are the avatar, name and description views, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterContactsUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.avatarIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // Raises the full-invalidate bit, so the first executeBindings pass fills the views even
        // if no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced; 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the generated id of the userBean variable
        if (59 == variableId) {
            setUserBean((ContactsItem) variable);
        }
        else {
            // Any other id is refused with false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserBean(@Nullable ContactsItem UserBean) {
        // The field is written before the bit is raised, so a bind pass that sees the bit also
        // sees this bean.
        this.mUserBean = UserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind raises
            // bits for the next pass instead of losing them; for example, the constructor leaves
            // 0x2, setUserBean makes it 0x3, and this line reads 0x3 and resets the field to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userBeanImage = null;
        String userBeanDescription = null;
        String userBeanName = null;
        ContactsItem userBean = mUserBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three values stay null, so both texts are set to null and
                // the avatar call gets a null url together with the default_avatar drawable.
                if (userBean != null) {
                    // read userBean.image
                    userBeanImage = userBean.image;
                    // read userBean.description
                    userBeanDescription = userBean.description;
                    // read userBean.name
                    userBeanName = userBean.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BaseBindingAdapterKt.setImageUrl(this.avatarIv, userBeanImage, AppCompatResources.getDrawable(this.avatarIv.getContext(), R.drawable.default_avatar));
            TextViewBindingAdapter.setText(this.descriptionTv, userBeanDescription);
            TextViewBindingAdapter.setText(this.nameTv, userBeanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userBean
        flag 1 (0x2L): null
    flag mapping end*/
}
