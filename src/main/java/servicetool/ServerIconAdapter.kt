/*
 * Binds each entry of a category grid to its icon, name and an add badge, and sends taps either to
 * an edit callback or to the entry's URL. The badge shows only in edit mode for entries not
 * already in the view model's home services. Outside edit mode a tap opens the page, through the
 * login-gated route when the URL contains checkLogin=1, and sends a tracking event.
 */
package servicetool

import analytics.SensorsTracker
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.ImageLabelBaseBinding
import extensions.loadImage
import extensions.setVisible
import logging.Logger
import app.route.RouteHelper
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.servicetool.vm.BaseServiceVm

class ServerIconAdapter : BaseBindingAdapter<ServiceToolBean>() {

    var isEdit = false

    var viewModel: BaseServiceVm? = null

    var itemEditClickListener: ((ServiceToolBean, Boolean) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int = R.layout.wic_item_service_icon_layout

    override fun bind(binding: ViewDataBinding, item: ServiceToolBean, position: Int) {
        val itemViewBinding = binding as ImageLabelBaseBinding
        itemViewBinding.labelText.text = item.name
        // The comparison with false means a null view model or a null home service list gives
        // false, so no add badge is shown in either case.
        val showAddIcon = isEdit && viewModel?.homeServices?.contains(item) == false
        itemViewBinding.imageView.setVisible(showAddIcon, View.INVISIBLE)
        itemViewBinding.imageView.setImageResource(R.drawable.icon_service_add)
        itemViewBinding.iconImage.loadImage(item.icon, placeholder = R.drawable.img_default_wic)
        itemViewBinding.root.setOnClickListener {
            // isEdit is read when the tap happens, not when the row was bound, so a later change
            // applies to rows that are already on screen.
            if (isEdit) {
                Logger.log("TouchHelper==click")
                // 编辑模式
                itemEditClickListener?.invoke(item, true)
            } else {
                it.context.openUrl(item.url)
                // 点击时埋点
                SensorsTracker.trackServiceButtonEvent {
                    buttonType = "viewService"
                    wicPosition = "server"
                    icon_name = item.name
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

}
