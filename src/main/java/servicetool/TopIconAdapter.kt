/*
 * Binds the top row of hot icons, each showing hotIcon and a name, and opens the entry's URL on
 * tap, using the login-gated route when the URL contains checkLogin=1. Every tap is also tracked
 * under "hot": as a service-list event when serviceType equals
 * ServiceIconAdapter.getServiceType(), and otherwise as a home-page event with a position number.
 */
package servicetool

import android.content.Context
import androidx.databinding.ViewDataBinding
import analytics.SensorsTracker
import app.binding.IconLabelBinding
import extensions.loadImage
import app.route.RouteHelper
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_wicapp.R

// 顶部一排 icon
class TopIconAdapter : BaseBindingAdapter<ServiceToolBean>() {

    /**
     * Null or any value other than the service-list key sends the home-page tracking event.
     */
    var serviceType: String? = null

    override fun getLayoutId(viewType: Int): Int = R.layout.wic_item_top_icon_layout

    override fun bind(binding: ViewDataBinding, item: ServiceToolBean, position: Int) {
        val itemViewBinding = binding as IconLabelBinding
        itemViewBinding.labelIcon.loadImage(item.hotIcon, placeholder = R.drawable.img_default_wic)
        itemViewBinding.labelText.text = item.name

        itemViewBinding.root.setOnClickListener {
            openUrl(it.context, item.url)
            // 根据类型埋点
            if (serviceType == ServiceIconAdapter.getServiceType()) {
                // 服务列表页面的上方条目位置
                SensorsTracker.trackServiceButtonEvent {
                    buttonType = "viewService"
                    wicPosition = "hot"
                    icon_name = item.name
                }
            } else {
                // 首页的上方条目位置
                SensorsTracker.trackHomeButtonEvent {
                    buttonType = "viewService"
                    wicPosition = "hot"
                    icon_name = item.name
                    // position + 1 makes the first icon's number "1".
                    icon_num = (position + 1).toString()
                }
            }
        }

    }

    private fun openUrl(context: Context, url: String) {
        if (url.contains("checkLogin=1")) {
            RouteHelper.openPageWithLogin(context, url)
        } else {
            RouteHelper.openPage(context, url)
        }
    }

}
