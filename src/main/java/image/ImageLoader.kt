package image

import android.content.Context
import android.widget.ImageView
import extensions.loadImage

/**
 * Loads an image (a URL or a file path) into a view; Java callers reach it through getInstance().
 */
class ImageLoader private constructor() {

    /**
     * The view's own context drives the load, so [context] only names the caller's screen.
     */
    fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        imageView.loadImage(url)
    }

    companion object {
        private val shared: ImageLoader by lazy { ImageLoader() }

        @JvmStatic
        fun getInstance(): ImageLoader = shared
    }
}
