package app.ui.scroll

import androidx.recyclerview.widget.GridLayoutManager

object GridLayoutFactory {

    /**
     * 垂直滚动网格布局
     */
    @JvmStatic
    fun create(spanCount: Int): GridLayoutManager {
        // No Context is passed here, so the manager can be built before any view exists.
        return GridLayoutManager(null, spanCount)
    }
}
