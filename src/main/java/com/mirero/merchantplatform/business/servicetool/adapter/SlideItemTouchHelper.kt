/*
 * Lets the user drag service tool items up, down, left or right to reorder them, and the zero
 * swipe flag turns swiping off. A long press starts a drag only when the adapter is in edit mode.
 * Each move step is passed to ServiceToolAdapter.onMove.
 */
package com.mirero.merchantplatform.business.servicetool.adapter

import android.util.Log
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SlideItemTouchHelper(var adapter: ServiceToolAdapter?) : ItemTouchHelper.Callback() {


    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        //flag上下左右的拖拽// flag 0代表不需要滑动
        Log.e("==Slide====", "getMovementFlags")
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
    }


    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        Log.e("==Slide====", "onMove")
        // The list is reordered before the mode check. The result is true only when an adapter is
        // set and in edit mode.
        adapter?.onMove(viewHolder.adapterPosition, target.adapterPosition)
        return adapter?.isEdit == true
    }

    override fun isLongPressDragEnabled(): Boolean {
        return adapter?.isEdit == true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }


}
