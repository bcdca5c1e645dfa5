/*
 * Fills the profile header row from three cached singletons: the logged-in user, the current
 * tenant and the current store. The user name and avatar are always set. The tenant name and the
 * store role tag are shown only when a user is logged in and a store is cached. Taps go to the
 * personal info page, to an online service page, or to the view model for switching tenant.
 */
package mine.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import analytics.SensorsTracker
import com.mirero.module_wicapp.BR
import app.cache.ShopCacheHolder
import app.cache.TenantCacheHolder
import app.cache.UserCacheHolder
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.mine.vm.MineVm
import app.binding.MineBinding
import extensions.getContextColor
import extensions.loadAvatar
import extensions.setVisible
import app.route.RouteHelper
import extensions.dp

object MineHeaderBinder {

    fun bindHeader(mineVm: MineVm, binding: MineBinding) {
        val userCache = UserCacheHolder.getInstance()
        val currentShop = ShopCacheHolder.getInstance().store
        val context = binding.root.context
        //登录用户缓存
        val userInfo = userCache.user
        // Without a cached user the name falls back to the fixed not-logged-in text.
        binding.roleText.text = userInfo?.name?:"未登录"
        binding.avatarView.loadAvatar(userInfo?.photo)

        //当前租户缓存
        val tenantInfo = TenantCacheHolder.getInstance().getTenant()
        binding.serviceText.text = tenantInfo?.name

        //未登录时租户信息不显示
        binding.serviceText.setVisible(userCache.isLoggedIn())

        if (currentShop == null || !userCache.isLoggedIn()) {
            //未登录时现在角色不显示
            binding.nameText.setVisible(false)
            binding.nameText.setVisible(false)
            binding.nameText.setVisible(false)
            binding.serviceText.setVisible(false)
        } else {
            //当前门店角色缓存
            binding.nameText.setVisible(true)
            binding.nameText.setVisible(true)
            binding.nameText.setVisible(true)
            binding.serviceText.setVisible(true)
            binding.nameText.text = currentShop.storeRoleStyle.name
            // A new rounded background with an 8dp corner radius is built for the role tag on each
            // bind.
            binding.nameText.background = GradientDrawable().apply {
                setColor(Color.parseColor("#FFE4CE"))
                cornerRadius = 8f.dp
            }
            binding.nameText.setTextColor(
                context.getContextColor(R.color.main_color)
            )
        }
        //点击事件
        binding.setVariable(BR.mineVm, mineVm)
        binding.serviceIcon.setOnClickListener {
            onCustomerServiceClick(it)
        }

        binding.root.setOnClickListener {
            onPersonalInfoClick(it)
        }

        binding.serviceText.setOnClickListener {
            onSelectTenantClick(mineVm, it)
        }
    }

    private fun onSelectTenantClick(mineVm: MineVm, it: View) {
        // The tenant list is not opened here; the request is posted to the view model's
        // startActivity under the "selectTenant" key.
        mineVm.startActivity.postValue("selectTenant")
    }

    private fun onPersonalInfoClick(it: View) {
        RouteHelper.openPage(it.context, "/personalInfo")
        SensorsTracker.trackMineButtonEvent {
            buttonType = "viewDetail"
            category = "个人资料"
        }
    }

    private fun onCustomerServiceClick(it: View) {
        RouteHelper.openPage(it.context, "https://wpa1.qq.com/WPA_ID_PLACEHOLDER?_type=wpa&qidian=true")
        SensorsTracker.trackMineButtonEvent {
            buttonType = "onlineService"
            category = "mine"
        }
    }
}
