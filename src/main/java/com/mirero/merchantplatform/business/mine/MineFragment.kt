/*
 * Builds the merchant profile page by copying store info from the activity-scoped MainVm into this
 * fragment's MineVm. It also turns navigation values into page opens. initData subscribes to the
 * shared storeInfo and writes each emission, plus the matching role badge style, into observable
 * fields for the layout. onStartActivity receives the value passed to it and routes it by its
 * runtime type.
 */
package com.mirero.merchantplatform.business.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.BaseFragment
import com.mirero.merchantplatform.business.main.vm.MainVm
import com.mirero.merchantplatform.business.mine.entity.LicenseBean
import com.mirero.merchantplatform.business.mine.entity.StoreRoleStyleBean
import com.mirero.merchantplatform.business.mine.vm.MineVm
import com.mirero.merchantplatform.common.router.Keyword
import com.mirero.merchantplatform.common.router.openNativePage
import com.mirero.merchantplatform.common.router.openPageByUrl
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.databinding.FragmentMineBinding

class MineFragment : BaseFragment<FragmentMineBinding, MineVm>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun getVariableId(): Int = 31


    override fun initData(savedInstanceState: Bundle?) {
        // MainVm is taken from the activity's provider, so this is the same instance every
        // fragment of that activity sees. When the fragment has no activity, mainVm is null and
        // nothing is observed.
        val mainVm = activity?.run {
            ViewModelProvider(this).get(MainVm::class.java)
        }
        mainVm?.let {
            it.storeInfo?.observe(this) {
                LogUtils.printE("==MineFragment==storeInfo===>" + it)
                viewModel.storeInfo.set(it)
                // A null store is shown with the guest role style: a fixed label, drawable and
                // parsed colour, so the badge is never left unset.
                if (it == null) {
                      viewModel.roleStyleBean.set(StoreRoleStyleBean().apply {
                          name = "游客"
                          bg = R.drawable.bg_text_white_9
                          textColor = Color.parseColor("#FFFC9127")
                      })
                } else {
                    viewModel.roleStyleBean.set(it.storeRoleStyleBean)

                }
            }
        }
        // getBoolean returns a plain Boolean, so a missing key gives false; the let block is
        // skipped only when arguments themselves are null.
        arguments?.getBoolean("isAreaManager")?.let {
            viewModel.isAreaManager.set(it)
        }
    }


    override fun onStartActivity(params: Any?) {
        super.onStartActivity(params)
        // A Keyword opens that native page, and a LicenseBean opens its url. Any other value,
        // including null, opens the merchant business card for the current user id.
        if (params is Keyword) {
            openNativePage(activity, params)
        } else if (params is LicenseBean) {
            openPageByUrl(activity, params.url)
        } else {
            val intent = Intent()
            intent.putExtra("userId", viewModel.getUserId())
            openNativePage(context, Keyword.BUSINESS_CARD_MERCHANT, intent)
        }
    }

}
