/*
 * Connects ItemTouchHelper to a ServiceIconAdapter so icons can be reordered by dragging up, down,
 * left or right, with swiping turned off. Long-press dragging is enabled only while the adapter is
 * in edit mode. A drag start in edit mode vibrates once, and each move is applied to the adapter's
 * list through moveItem.
 */
package servicetool

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.files.AppUtils
import logging.Logger

class ServiceItemTouchCallback : ItemTouchHelper.Callback {

    var adapter: ServiceIconAdapter? = null

    constructor(adapter: ServiceIconAdapter?) : super() {
        this.adapter = adapter
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        Logger.log("TouchHelper==getMovementFlags")
        val dragFlags =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        val swipeFlags = 0 // 不需要侧滑删除
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        Logger.log("TouchHelper==onMove==${adapter?.isEdit}")
        adapter?.moveItem(viewHolder.adapterPosition, target.adapterPosition)
        // The list has already been reordered by this point; the return value only tells
        // ItemTouchHelper whether the move counts, which it does only in edit mode.
        return adapter?.isEdit == true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && adapter?.isEdit == true) {
            // Vibrates once when a drag starts while editing.
            AppUtils.vibrate()
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 不需要实现侧滑删除
    }

    override fun isLongPressDragEnabled(): Boolean {
        return adapter?.isEdit == true
    }
}
