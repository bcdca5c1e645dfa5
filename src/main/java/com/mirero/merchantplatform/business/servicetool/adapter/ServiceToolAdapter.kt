/*
 * Binds each service tool as an icon, a title and an action badge, and routes taps by mode. In
 * edit mode a tap on a status 1 list adds the tool to the common set through serviceToolVm, and on
 * any other status removes it by list index. Outside edit mode a "more" item asks vm's mainVm to
 * show fragment 1, and any other item opens its url. SlideItemTouchHelper calls onMove while
 * dragging. Badge visibility is set only at bind time, so changing isEdit needs a rebind.
 */
package com.mirero.merchantplatform.business.servicetool.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.loadUrl
import com.mirero.merchantplatform.business.home.vm.HomeVm
import com.mirero.merchantplatform.business.servicetool.entity.ServiceToolBean
import com.mirero.merchantplatform.business.servicetool.vm.ServiceToolVm
import com.mirero.merchantplatform.common.router.checkRealName
import com.mirero.merchantplatform.common.router.openPageByUrl
import com.mirero.merchantplatform.common.utils.sensors.track
import com.mirero.merchantplatform.common.utils.sensors.entry.ButtonClickEntry
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter
import com.mirero.merchantplatform.databinding.ViewholderFunctionBinding

class ServiceToolAdapter(var isEdit: Boolean = false, var status: Int = 0) :
    RVItemAdapter<ServiceToolBean>() {

    /**
     * Both stay null until the owner sets them; while null, the clicks that use them do nothing.
     */
    var serviceToolVm: ServiceToolVm? = null
    var vm: HomeVm? = null


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.viewholder_function
    }

    override fun onBindViewHolder(
        binding: ViewDataBinding,
        item: ServiceToolBean,
        position: Int,
    ) {
        binding as ViewholderFunctionBinding
        // A "more" item gets a local drawable, while every other item loads its icon from a url.
        if (item.isMoreType) {
            binding.ivLogo.setImageResource(R.drawable.icon_home_more)
        } else {
            binding.ivLogo.loadUrl(item.icon)
        }
        binding.tvTitle.text = item.name.toString()
        if (status == 1) {
            binding.ivAction.setImageResource(R.drawable.icon_function_add)
        } else {
            binding.ivAction.setImageResource(R.drawable.icon_function_remove)
        }
        if (isEdit) {
            binding.ivAction.visibility = View.VISIBLE
        } else {
            binding.ivAction.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            //如果是编辑模式
            if (isEdit) {
                if (status == 1)
                    serviceToolVm?.addToolToCommon(item)
                else
                //删除item
                    serviceToolVm?.removeToolFromCommon(dataList.indexOf(item))
                return@setOnClickListener
            }
            //如果是默认是more类型
            if (item.isMoreType) {
                vm?.mainVm?.showFragment(1)
                return@setOnClickListener
            }
            openPageByUrl(context, item.url)

            // Tracking runs after the page has already been opened, and only when checkRealName
            // returns true for the url.
            if (checkRealName(item.url)) {
            //服务中心-服务器按钮点击
                ButtonClickEntry().apply {
                    buttonName = "serve_icon_click"
                    pageTitle = "servicePage"
                    moduleTitle = "service"
                    pageType = "native"

                    icon_id = item.icon
                    icon_url = item.url
                    icon_name = item.name

                    track("buttonClick", this)
                }
            }
        }
    }


    fun onMove(fromPosition: Int, toPosition: Int) {
        // take the item out of fromPosition and insert it at toPosition
        val itemBean: ServiceToolBean = dataList.removeAt(fromPosition)
        dataList.add(toPosition, itemBean)

        // For [A,B,C,D] with from 0 and to 2, removal leaves [B,C,D] and insertion gives
        // [B,C,A,D], the same single move reported to the RecyclerView.
        notifyItemMoved(fromPosition, toPosition)
    }

}
