/*
 * Binds the icons of the home service section, shows a delete badge in edit mode, and keeps the
 * adapter's item order in step with drag moves. In edit mode a tap goes to itemEditClickListener
 * with false, which the list adapter maps to removing the home service. Outside edit mode a "more"
 * entry goes to itemClickListener and a normal entry opens its URL, but entries with localType 1
 * are blocked by a toast when no store is cached. startEdit turns on edit mode once and notifies
 * editStartListener, while ServiceItemTouchCallback calls moveItem during drags.
 */
package servicetool

import analytics.SensorsTracker
import android.content.Context
import android.view.View
import android.view.animation.ScaleAnimation
import androidx.databinding.ViewDataBinding
import app.binding.ImageLabelBaseBinding
import app.cache.ShopCacheHolder
import extensions.loadImage
import extensions.setVisible
import app.files.AppUtils
import logging.Logger
import app.route.RouteHelper
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_wicapp.R

class ServiceIconAdapter() : BaseBindingAdapter<ServiceToolBean>() {

    /**
     * Read at bind time for the badge and at event time by the click, long-click and drag
     * handlers, so badges only change after a rebind such as notifyDataSetChanged.
     */
    var isEdit = false

    /**
     * Compared with getServiceType() on each tap: a match sends the service-list event, while null
     * or any other value sends the home-page event with a position number.
     */
    var serviceType: String? = null

    var itemClickListener: ((ServiceToolBean) -> Unit)? = null

    // 我需要传入
    var itemEditClickListener: ((ServiceToolBean, Boolean) -> Unit)? = null

    var editStartListener: (() -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int = R.layout.wic_item_service_icon_layout

    override fun bind(binding: ViewDataBinding, item: ServiceToolBean, position: Int) {
        val itemViewBinding = binding as ImageLabelBaseBinding
        itemViewBinding.labelText.text = item.name
        // View.INVISIBLE is passed as the hidden state, so the badge slot keeps its space in and
        // out of edit mode.
        itemViewBinding.imageView.setVisible(isEdit, View.INVISIBLE)
        itemViewBinding.imageView.setImageResource(R.drawable.icon_service_del)

        if (item.isMoreType()) {
            itemViewBinding.iconImage.setImageResource(R.drawable.icon_more_service)
        } else {
            itemViewBinding.iconImage.loadImage(item.icon, placeholder = R.drawable.img_default_wic)
        }

        // In edit mode a long press plays a 200 ms scale from 1x to 1.5x and consumes the event;
        // outside edit mode it returns false and leaves the long press unconsumed.
        itemViewBinding.root.setOnLongClickListener {
            if (isEdit) {
                // 长按的放大效果
                val scaleAnimation = ScaleAnimation(1f, 1.5f, 1f, 1.5f)
                scaleAnimation.duration = 200
                itemViewBinding.root.apply {
                    clearAnimation()
                    startAnimation(scaleAnimation)
                }
                true
            } else {
                false
            }
        }

        itemViewBinding.root.setOnClickListener {
            Logger.log("IconList===>click==$isEdit")
            if (isEdit) {
                Logger.log("TouchHelper==click")
                // 编辑模式
                itemEditClickListener?.invoke(item, false)
            } else {
                if (item.isMoreType()) {
                    Logger.log("isMoreType===>" + item.localType)
                    // localType 1 is tracked as "storeService" and needs a cached store; without
                    // one only the toast appears, but the tracking event below is still sent.
                    if (item.localType == 1 && ShopCacheHolder.getInstance().store == null) {
                        AppUtils.showToast("您当前未绑定店铺，请联系店长为您绑定店铺")
                    } else {
                        itemClickListener?.invoke(item)
                    }
                    SensorsTracker.trackHomeButtonEvent {
                        buttonType = "viewService"
                        wicPosition = "server"
                        category = if (item.localType == 1) "storeService" else "commonService"
                    }
                } else {
                    if (item.localType == 1 && ShopCacheHolder.getInstance().store == null) {
                        AppUtils.showToast("您当前未绑定店铺，请联系店长为您绑定店铺")
                    } else {
                        it.context.openUrl(item.url)
                    }
                    // 根据类型埋点
                    if (serviceType == getServiceType()) {
                        // 服务列表页面的顶部条目位置
                        SensorsTracker.trackServiceButtonEvent {
                            buttonType = "viewService"
                            wicPosition = "server"
                            icon_name = item.name
                        }
                    } else {
                        // 首页的最下方服务项位置
                        SensorsTracker.trackHomeButtonEvent {
                            buttonType = "viewService"
                            wicPosition = "server"
                            icon_name = item.name
                            // icon_num is 1-based, so the item at adapter position 0 is reported
                            // as "1".
                            icon_num = (position + 1).toString()
                        }
                    }
                }

            }
        }
    }

    private fun Context.openUrl(url: String) {
        if (url.contains("checkLogin=1")) {
            RouteHelper.openPageWithLogin(this, url)
        } else {
            RouteHelper.openPage(this, url)
        }
    }

    /**
     * Removes the item and reinserts it at the target index, so moving 0 to 2 in [A, B, C] gives
     * [B, C, A]; both positions must be valid indices of items.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        val item = items.removeAt(fromPosition)
        items.add(toPosition, item)
        notifyItemMoved(fromPosition, toPosition)
    }

    fun startEdit() {
        Logger.log("TouchHelper==isEdit==$isEdit")
        // The guard means repeated calls while already editing notify editStartListener only once.
        if (!isEdit) {
            Logger.log("TouchHelper==long")
            isEdit = true
            // 需要传一个进来
            editStartListener?.invoke()
        }
    }

    companion object {
        /**
         * getServiceType returns this fixed key, which this adapter and TopIconAdapter compare
         * with their serviceType to choose the tracking event.
         */
        private var serviceTypeKey = "ServiceType"
        fun getServiceType() = serviceTypeKey
    }
}
