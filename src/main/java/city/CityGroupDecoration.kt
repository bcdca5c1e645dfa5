/*
 * Works in three passes over the list the decoration is given. getItemOffsets reserves a
 * header-high gap above each row flagged first in its group, and onDraw paints a header into that
 * gap for each visible such row. onDrawOver then paints the group title of the topmost visible row
 * over the list's top edge. Rows are looked up by adapter position in dataList, so that list must
 * hold the adapter's items in the same order; positions outside it get no header.
 */
package city

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.files.ScreenUtils
import com.mirero.module_common.api.model.CityInfoBean

/**
 * Group headers of the city picker list: a title bar ("定位", "历史" or the initial letter) above
 * the first row of each group, and the current group's title pinned to the top while scrolling.
 */
class CityGroupDecoration(private val dataList: List<CityInfoBean>) : RecyclerView.ItemDecoration() {

    private val headerHeight = ScreenUtils.dpToPx(36)
    private val textStart = ScreenUtils.dpToPx(16).toFloat()

    private val backgroundPaint = Paint().apply {
        color = Color.parseColor("#F5F5F5")
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textSize = ScreenUtils.dpToPx(14).toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (isFirstInGroup(position)) {
            outRect.set(0, headerHeight, 0, 0)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (isFirstInGroup(position)) {
                // child.top minus headerHeight is the top of the gap reserved by getItemOffsets.
                drawHeader(c, parent, child.top - headerHeight, dataList[position].gruop)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // An empty list has no child 0 and draws no pinned header.
        val firstChild = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(firstChild)
        if (position == RecyclerView.NO_POSITION || position >= dataList.size) return
        var top = 0
        // The next group's header pushes the pinned one up instead of overlapping it.
        if (dataList[position].mIsLastInGroup && firstChild.bottom < headerHeight) {
            // E.g. with headerHeight 108 px and the group's last row ending at bottom 60, top is
            // -48, so the pinned bar slides up by 48 px as the next header comes in.
            top = firstChild.bottom - headerHeight
        }
        drawHeader(c, parent, top, dataList[position].gruop)
    }

    private fun drawHeader(c: Canvas, parent: RecyclerView, top: Int, title: String) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        c.drawRect(left, top.toFloat(), right, (top + headerHeight).toFloat(), backgroundPaint)
        val fm = textPaint.fontMetrics
        // Centres the text vertically: with headerHeight 108 px, ascent -40 and descent 10, the
        // baseline is top + 54 + 15 = top + 69.
        val baseline = top + headerHeight / 2f - (fm.ascent + fm.descent) / 2f
        c.drawText(title, left + textStart, baseline, textPaint)
    }

    private fun isFirstInGroup(position: Int): Boolean {
        // NO_POSITION comes up for children that no longer map to an adapter position, such as a
        // row being removed; these rows get no gap and no header.
        if (position == RecyclerView.NO_POSITION || position >= dataList.size) return false
        return dataList[position].mIsFirstInGroup
    }
}
