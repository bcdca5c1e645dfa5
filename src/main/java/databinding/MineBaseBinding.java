/*
 * Abstract base for the mine screen binding. It holds the avatar, the real-name row, the status,
 * store, role and name text views and an arrow icon, plus the MineVm that a subclass binds into
 * them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.mirero.module_merchant.business.mine.vm.MineVm;

public abstract class MineBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ImageFilterView ivAvatar;
    public final LinearLayout llRealName;
    public final TextView tvRealNameStatus;
    public final TextView tvBindWx;
    public final TextView tvStoreName;
    public final TextView tvRoleTag;
    public final ImageView ivArrow;
    public final TextView tvRoleName;


    /**
     * Assign this through setVm. A direct write raises no dirty bit, so executeBindings() will not re-read it.
     */
    public MineVm mineVm;
    /**
     * Subclasses pass in views already found in the inflated layout, and they are stored as given.
     * The local field count tells ViewDataBinding how many observable slots to reserve.
     */
    public MineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView ivAvatar, LinearLayout llRealName, TextView tvRealNameStatus
        , TextView tvBindWx, TextView tvStoreName, TextView tvRoleTag
        , ImageView ivArrow, TextView tvRoleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llRealName = llRealName;
        this.tvRealNameStatus = tvRealNameStatus;
        this.tvBindWx = tvBindWx;
        this.tvStoreName = tvStoreName;
        this.tvRoleTag = tvRoleTag;
        this.ivArrow = ivArrow;
        this.tvRoleName = tvRoleName;
    }
}
