/*
 * Stacks two views in one frame. A rounded, center-cropped ImageFilterView fills the whole frame,
 * and an ad-label image is pinned to the bottom-end corner. showADLabel switches the label on and
 * off. loadImage, setScaleType and setRound pass their arguments on to the inner image.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.mirero.module_wicapp.R
import extensions.loadImage
import extensions.setVisible
import extensions.dp

class ADLabelImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var imageView: ImageFilterView? = null
    private var labelView: ImageView? = null


    init {
        imageView = ImageFilterView(context).apply {
            setRound(8f.dp)
            scaleType = ImageView.ScaleType.CENTER_CROP


        }

        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the image fills the frame while the label
        // keeps its own size.
        addView(imageView, LayoutParams(-1, -1))
        labelView = ImageView(context).apply {
            setImageResource(R.drawable.img_ad_label)
            visibility = View.GONE
        }
        addView(labelView, LayoutParams(-2, -2).apply {
            gravity = Gravity.END or Gravity.BOTTOM
            marginEnd = 4.dp
            bottomMargin = 6.dp
        })
    }

    /**
     * The initial false matches the label starting GONE. The initializer writes the field
     * directly, so the setter does not run until the property is assigned.
     */
    var showADLabel = false
        set(value) {
            field = value
            labelView?.setVisible(value)

        }

    /**
     * The arguments are passed on in a different order, with errorDrawable before placeholder.
     */
    fun loadImage(url: String?, fadeIn: Boolean = false, placeholder: Int = R.drawable.img_default_placeholder, errorDrawable: Drawable? = null) {
        imageView?.loadImage(url, errorDrawable, placeholder, fadeIn = fadeIn)
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        imageView?.scaleType = scaleType
    }

    fun setRound(round: Float) {
        imageView?.setRound(round)
    }

}
