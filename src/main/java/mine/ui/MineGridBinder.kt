/*
 * Renders each content entry of a menu grid as an icon with a title; tapping a cell opens the
 * entry's url through RouteHelper, then records a viewList button event whose category is the
 * entry's title.
 */
package mine.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.scroll.BaseBindingAdapter
import analytics.SensorsTracker
import com.mirero.module_common.api.model.MineUIIItemBean
import com.mirero.module_wicapp.R
import app.binding.IconTextBinding
import extensions.loadImage
import app.route.RouteHelper

class MineGridBinder : BaseBindingAdapter<MineUIIItemBean.ContentBean>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.wic_item_mine_girditem_layout
    }

    override fun bind(binding: ViewDataBinding, item: MineUIIItemBean.ContentBean, position: Int) {
        // The cast throws if the layout from getLayoutId is not bound as IconTextBinding, so the
        // layout and this binding class must change together.
        binding as IconTextBinding
        binding.iconImage.loadImage(item.imageUrl, placeholder = R.drawable.img_default_wic)
        binding.iconText.text = item.title
        binding.root.setOnClickListener {
            onItemClick(item, it)
            SensorsTracker.trackMineButtonEvent {
                buttonType = "viewList"
                category = item.title
            }
        }
    }

    private fun onItemClick(item: MineUIIItemBean.ContentBean, view: View) {
        RouteHelper.openPage(view.context, item.url)
    }
}
