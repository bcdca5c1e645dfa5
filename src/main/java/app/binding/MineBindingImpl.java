/*
 * Binds the mine layout to a MineVm and keeps a balance label in step with the view model's
 * observable user info. The constructor casts nine mapped views and reserves one local field slot
 * for that observable. setMineVm sets bit 0x2, a change in the observed field sets bit 0x1 through
 * onFieldChange, and invalidateAll sets bit 0x4. executeBindings then reads userInfo, registers it
 * as local field 0, builds the label text, and applies border shapes only on the full pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.api.model.MiniUserInfoBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.mine.vm.MineVm;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirero.module_wicapp.BR;

public class MineBindingImpl extends MineBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mine_avatar_fl, 3);
        sViewsWithIds.put(R.id.mine_avatar_img, 4);
        sViewsWithIds.put(R.id.mine_role_text, 5);
        sViewsWithIds.put(R.id.mine_name_tv, 6);
        sViewsWithIds.put(R.id.select_tenant_tv, 7);
        sViewsWithIds.put(R.id.mine_service, 8);
    }
    /**
     * The root and the balance label are held here because the abstract parent has no fields for
     * them.
     */
    public final LinearLayout rootLayout;
    public final TextView balanceText;
    public long dirtyFlags = -1L;
    public MineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MineBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 matches the single registration, with id 0, made in
        // executeBindings.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (ImageFilterView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            );
        this.bgLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceText = (TextView) bindings[2];
        this.balanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full pass; it falls inside the 0x7 mask, so it refreshes the
                // balance text as well as the border shapes.
                dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.mineVm == variableId) {
            setMineVm((MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setMineVm(MineVm MineVm) {
        this.mMineVm = MineVm;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which makes the next pass reread userInfo and
            // re-register it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineVm);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; its changes go to onUserInfoChanged, and any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((ObservableField<MiniUserInfoBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserInfoChanged(ObservableField<MiniUserInfoBean> ViewModelUserInfo, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true; any other fieldId
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mineVmUserInfoShowBalanceMineVm = null;
        ObservableField<MiniUserInfoBean> mineVmUserInfo = null;
        MiniUserInfoBean mineVmUserInfoGet = null;
        MineVm mineVm = mMineVm;
        java.lang.String javaLangStringBuilderMineVmUserInfoShowBalance = null;

        // Any of the three bits rereads userInfo, so a new view model, a changed field or a full
        // pass each rebuild the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mineVm != null) {
                    // read MineVm.userInfo
                    mineVmUserInfo = mineVm.getUserInfo();
                }
                // Registers the current observable as local field 0, which is how its later
                // changes reach onFieldChange with localFieldId 0.
                updateRegistration(0, mineVmUserInfo);


                if (mineVmUserInfo != null) {
                    // read MineVm.userInfo.get()
                    mineVmUserInfoGet = mineVmUserInfo.get();
                }


                // Each step is null-checked, so a missing view model, field or bean leaves the
                // balance string null instead of throwing.
                if (mineVmUserInfoGet != null) {
                    // read MineVm.userInfo.get().showBalance()
                    mineVmUserInfoShowBalanceMineVm = mineVmUserInfoGet.showBalance();
                }


                // Joins a fixed label prefix with the balance string; a showBalance() result of
                // "120" gives the prefix followed directly by "120".
                javaLangStringBuilderMineVmUserInfoShowBalance = ("我的积分") + (mineVmUserInfoShowBalanceMineVm);
        }
        // The border shapes do not depend on the view model, so they are applied only on the full
        // pass and not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            BaseBindingAdapterKt.setBorderShape(this.bgLayout, 32.0f, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.balanceText, 2.0f, 0, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the computation above, so the text is set on exactly the
            // passes that rebuilt it.
            TextViewBindingAdapter.setText(this.balanceText, javaLangStringBuilderMineVmUserInfoShowBalance);
        }
    }
}
