/*
 * Lists team members, using one layout for every row and handing each MerchantUserModel to the
 * row's data binding.
 */
package merchant.ui

import androidx.databinding.ViewDataBinding
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.MerchantUserModel
import com.mirero.module_merchant.R
import com.mirero.module_wicapp.BR

class TeamMemberAdapter :BaseBindingAdapter<MerchantUserModel>() {

    /**
     * The position is ignored, so every row uses the same layout.
     */
    override fun getLayoutId(position: Int) = R.layout.adapter_team_member

    override fun bind(binding: ViewDataBinding, item: MerchantUserModel, position: Int) {
        // The whole model is bound to the layout's user variable.
        binding.setVariable(BR.user,item)
    }
}
