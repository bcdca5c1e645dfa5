/*
 * Builds a scrolling variant of the profile page. It copies the activity's store info into MineVm
 * as MineFragment does, and switches the status bar area between transparent and white as the page
 * scrolls. Navigation arrives as plain string commands in onStartActivity. These open settings, a
 * service phone dialog, a share dialog, real-name verification, the user's business card or
 * insurance pages.
 */
package com.mirero.merchantplatform.business.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.getDp
import com.mirero.merchantplatform.base.BaseFragment
import com.mirero.merchantplatform.business.businesscrad.dialog.PhoneDialog
import com.mirero.merchantplatform.business.main.vm.MainVm
import com.mirero.merchantplatform.business.mine.entity.StoreRoleStyleBean
import com.mirero.merchantplatform.business.mine.vm.MineVm
import com.mirero.merchantplatform.common.router.Keyword
import com.mirero.merchantplatform.common.router.getUrlByPageName
import com.mirero.merchantplatform.common.router.openNativePage
import com.mirero.merchantplatform.common.router.openPageByUrl
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.wechat.ShareDialog
import com.mirero.merchantplatform.databinding.FragmentMine2Binding
import java.util.ArrayList
import java.util.HashMap

class MineFragment2 : BaseFragment<FragmentMine2Binding, MineVm>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine2
    }

    override fun getVariableId(): Int = 31


    override fun initData(savedInstanceState: Bundle?) {
        val mainVm = activity?.run {
            ViewModelProvider(this).get(MainVm::class.java)
        }
        mainVm?.let {
            it.storeInfo?.observe(this) {
                LogUtils.printE("==MineFragment==storeInfo===>" + it)
                viewModel.storeInfo.set(it)
                // The guest style here uses a bgColor string instead of a drawable resource. A
                // real store supplies its storeRoleStyle field, not the storeRoleStyleBean that
                // MineFragment reads.
                if (it == null) {
                    viewModel.roleStyleBean.set(StoreRoleStyleBean().apply {
                        name = "游客"
                        bgColor = "#2FAD42"
                        textColor = Color.parseColor("#FFFFFF")
                    })
                } else {
                    viewModel.roleStyleBean.set(it.storeRoleStyle)

                }
            }
        }
        // A missing "isAreaManager" key yields false; only null arguments skip the assignment.
        arguments?.getBoolean("isAreaManager")?.let {
            viewModel.isAreaManager.set(it)
        }
        vDB.nestSc.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            LogUtils.printE("setOnScrollChangeListener===>" + scrollY)
            // The threshold is getDp(20f). Any scrollY above it paints the status view white, and
            // at or below it makes it transparent, so the colour changes each time the page
            // crosses that point in either direction.
            if (scrollY > getDp(20f)) {
                vDB.statusView.setBackgroundColor(Color.WHITE)
            } else {
                vDB.statusView.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }


    /**
     * params is compared with ==, so a String command matches by content. An unrecognised value or
     * null matches no branch, and only the base class handling runs.
     */
    override fun onStartActivity(params: Any?) {
        super.onStartActivity(params)
        LogUtils.printE("==onStartActivity===>" + params)
        if (params == "toSettings") {
            openNativePage(context, Keyword.SETTING)
        } else if (params == "toService") {
            context?.let {

                // The dialog gets a fixed number string. It is shown only while context is
                // non-null, that is, while the fragment is attached.
                val phoneDialog = PhoneDialog(it, "400 000 0000")
                phoneDialog.show()
            }
        } else if (params == "toShare") {
            // The share map passed to ShareDialog carries shareType 2, a sceneList holding only 0,
            // and the download page url.
            val shareCardInfoMap = HashMap<String, Any>()
            val sceneLists = ArrayList<Int>()
            sceneLists.add(0)
            shareCardInfoMap["shareType"] = 2
            shareCardInfoMap["sceneList"] = sceneLists
            shareCardInfoMap["webpageUrl"] = "https://app.example/h5-app-sh/#/download"
            context?.let {
                val shareDialog = ShareDialog(it, shareCardInfoMap)
                shareDialog.show()
            }

        } else if (params == "toRealName") {
            openNativePage(context, Keyword.REAL_NAME)
        } else if (params == "toLookSelf") {
            val intent = Intent()
            intent.putExtra("userId", viewModel.getUserId())
            openNativePage(context, Keyword.BUSINESS_CARD_MERCHANT, intent)
        } else if (params == "insuranceList") {
            // This url comes from getUrlByPageName, given a page name that already carries its
            // query string. The two insurance entries below open fixed addresses instead.
            openPageByUrl(context,  getUrlByPageName("insuranceList?type=1"))
        }  else if (params == "insuranceBill") {
            openPageByUrl(
                context,
                "https://insurance.example/dispatch/cps/insureList?"
            )
        } else if (params == "insuranceClaim") {
            openPageByUrl(
                context,
                "https://claims.example/index?bindingSource=110&caseSource=48&isMember=0"
            )
        }
    }

}
