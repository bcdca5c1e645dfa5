/*
 * A white rounded card with an optional title above a three-column grid of content items. The init
 * block inflates the layout into this view and finds the title and RecyclerView. It then attaches
 * a MineGridBinder that is given this view's items list. updateList refills that list and notifies
 * the binder. It hides the grid when there are no items and hides the title when it is blank.
 */
package com.mirero.module_wicapp.business.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirero.module_common.api.model.MineUIIItemBean
import com.mirero.module_wicapp.R
import extensions.setVisible
import mine.ui.MineGridBinder

class MineGridView @JvmOverloads constructor(
    context: Context, var attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * This list is handed to the binder in init, and updateList changes it in place rather than
     * replacing it.
     */
    val items: ArrayList<MineUIIItemBean.ContentBean> = arrayListOf()
    var title: TextView? = null
    var recyclerView: RecyclerView? = null
    var adapter: MineGridBinder? = null

    init {
        this.orientation = VERTICAL
        this.setBackgroundResource(R.drawable.bg_white_10r)
        LayoutInflater.from(context).inflate(R.layout.wic_mine_grid_view, this)
        title = findViewById(R.id.mine_grid_title)
        recyclerView = findViewById(R.id.mine_grid_view)
        recyclerView?.apply {
            // Three columns per row, so seven items lay out as rows of 3, 3 and 1.
            this.layoutManager = GridLayoutManager(context, 3)
            this@MineGridView.adapter = MineGridBinder().apply {
                setData(this@MineGridView.items)
            }
            this.adapter = this@MineGridView.adapter
        }
    }

    fun updateList(list: List<MineUIIItemBean.ContentBean>?, title: String?) {
        // The list is cleared before the empty check, so a null or empty list leaves no items from
        // an earlier call.
        this.items.clear()
        if (list.isNullOrEmpty()) {
            recyclerView?.visibility = GONE
        } else {
            recyclerView?.visibility = VISIBLE
            this.items.addAll(list)
        }
        // The binder is notified even when the list is empty, so it redraws with zero items.
        adapter?.notifyDataSetChanged()
        this@MineGridView.title?.setVisible(!title.isNullOrEmpty())
        this@MineGridView.title?.text = title
    }
}
