/*
 * Fills the home project row from project beans and appends a look-more footer cell when the item
 * count is odd. getItemViewType returns -1 for the footer slot, and getLayoutId maps -1 to the
 * look-more layout. Item cells open the project's detail page and footer cells open the project
 * list, and each click also reports a button event and a click to the Sensors SDK.
 */
package app.home.project

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.mirero.module_common.api.model.FindProjectBean.ItemBean
import com.mirero.module_common.base.getDp
import com.mirero.module_wicapp.R
import app.files.ChatUrlUtils
import extensions.loadImage
import extensions.setVisible
import app.binding.ItemProjectPlazaBaseBinding
import app.route.RouteHelper
import analytics.SensorsTracker
import app.ui.scroll.BaseBindingAdapter

class ProjectAdapter : BaseBindingAdapter<ItemBean>() {
    override fun getLayoutId(index: Int): Int {
        return if(index == -1) R.layout.wic_include_home_project_look_more
        else R.layout.wic_item_home_find_progect_layout
    }

    override fun bindFooter(vdb: ViewDataBinding, index: Int) {
        vdb.root.setOnClickListener { onLookMoreClick(this, it) }
    }

    // An odd count gets one extra slot, which shows the look-more cell.
    override fun getItemCount(): Int {
        // For example, 5 items give 6 slots with slot 5 as the footer, while 4 items stay at 4
        // slots with no footer.
        if(super.getItemCount() % 2 != 0)  return super.getItemCount() + 1
        return super.getItemCount()
    }

    override fun getItemViewType(index: Int): Int {
        // An index equal to the real data count exists only when getItemCount added the extra
        // slot, so it marks the footer.
        if(index == super.getItemCount()) return -1
        return 1
    }

    override fun bind(vdb: ViewDataBinding, data: ItemBean, index: Int) {
        val binding = vdb as ItemProjectPlazaBaseBinding
        binding.mItemImage.loadImage(data.projectLogoXcx,
            placeholder = R.drawable.img_default_wic)
        binding.mItemName.text = data.showProjectName()
        // The prepare marker shows only for projectState "1", and the play icon shows whenever the
        // video value is non-empty.
        binding.mItemPrepare.setVisible("1" == data.projectState)
        binding.mSmallPlayIcon.setVisible(!TextUtils.isEmpty(data.video))
        val layout = binding.root.layoutParams
        // The first cell is 160 dp wide and every other cell is 120 dp; the params are assigned
        // back so the new width takes effect.
        if(index == 0) layout.width = getDp(160)
        else layout.width = getDp(120)
        binding.root.layoutParams = layout
        binding.root.setOnClickListener { onItemClick(data, it) }
    }

    companion object {
        @SensorsDataInstrumented
        @JvmStatic
        fun onLookMoreClick(adapter: ProjectAdapter, v: View) {
            RouteHelper.openPage(adapter.context, ChatUrlUtils.projectListUrl())

            SensorsTracker.trackHomeButtonEvent {
                buttonType = "viewList"
                category = "item"
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onItemClick(itemBean: ItemBean, v: View) {
            RouteHelper.openPage(v.context,
                ChatUrlUtils.projectDetailUrl(itemBean.projectId))

            SensorsTracker.trackHomeButtonEvent {
                buttonType = "viewDetail"
                category = "item"
                // The project id goes into the event as detailId, matching the detail page opened
                // above.
                detailId = itemBean.projectId
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
