/*
 * Inflates a meeting panel, feeds at most five meetings to a MeetingRecycleView and mirrors
 * whichever item that list selects into a title, a "city.time" line and a large cover image. The
 * list drives selection on its own timer, and each pick is stored in selectedItem, so a tap on the
 * cover opens that item's liveLink through openPage; before the first selection the link passed is
 * null.
 */
package com.mirero.module_wicapp.business.home.view.meeting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.mirero.module_common.api.model.CloudMeetingBean
import com.mirero.module_wicapp.R

import app.route.RouteHelper.openPage

import extensions.loadImage

class HomeCloudMeetingView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attributeSet, defStyleAttr
) {

    private var meetingRecycleView: MeetingRecycleView? = null
    private var moreTextView: TextView? = null
    private var contentTextView: TextView? = null
    private var cityTextView: TextView? = null
    private var bigImageView: ImageFilterView? = null
    /**
     * Last item reported by the list's selection callback; read only when the cover image is
     * clicked.
     */
    private var selectedItem: CloudMeetingBean.ItemBean? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.wic_home_cloud_meeting_view, this)
        meetingRecycleView = findViewById(R.id.meeting_rv)
        moreTextView = findViewById(R.id.meeting_more_tv)
        contentTextView = findViewById(R.id.meeting_content_tv)
        cityTextView = findViewById(R.id.meeting_city_tv)
        bigImageView = findViewById(R.id.meeting_big_img)

        moreTextView?.setOnClickListener {
            // Clicks on "more" are consumed without further action
        }
        bigImageView?.setOnClickListener {
            openPage(it.context, selectedItem?.liveLink)
        }
        // Invoked by MeetingRecycleView on every auto-advance, so the text and cover change each
        // time the list moves on; a null item yields the text "null.null".
        meetingRecycleView?.selectItemCallBack = { it ->
            contentTextView?.text = it?.meetingTitle
            cityTextView?.text = "${it?.cityName}.${it?.meetingTime}"
            bigImageView.loadImage(it?.miniProgramCoverPicSmall)
            selectedItem = it

        }
    }

    fun setMeetingList(list: MutableList<CloudMeetingBean.ItemBean>) {
        // Caps the count at five, e.g. 8 items give subList(0, 5) and 3 items give subList(0, 3);
        // the sublist is a view backed by the caller's list.
        val endIndex = if (list.size > 5) 5 else list.size
        meetingRecycleView?.setMeetingList(list.subList(0, endIndex))
    }
}
