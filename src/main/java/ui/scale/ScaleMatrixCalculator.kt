/*
 * Works out how an image of a given size is scaled and shifted to sit in a view for each ImageView
 * ScaleType; it does not build a Matrix itself. computeMatrix writes the results into read-only
 * properties: the x and y scale, the x and y offset, a single scale value and whether the width
 * factor was chosen. Callers read those properties after each call.
 */
package ui.scale

import android.widget.ImageView.ScaleType
import kotlin.math.max

/**
 * 封装 ScaleType -> Matrix 计算逻辑
 */
class ScaleMatrixCalculator {
    var scaleX: Float = 1f
        private set
    var scaleY: Float = 1f
        private set
    var offsetX: Float = 0f
        private set
    var offsetY: Float = 0f
        private set
    /**
     * Equals scaleX and scaleY for every type except FIT_XY, where it is the larger of the two.
     */
    var scale: Float = 1f
        private set
    /**
     * True when the width factor wScale was the one applied.
     */
    var scaleByWidth: Boolean = false
        private set

    fun computeMatrix(
        viewWidth: Float,
        viewHeight: Float,
        imageWidth: Float,
        imageHeight: Float,
        scaleType: ScaleType
    ) {
        // Returns before reset, so when any size is zero the values from the previous call stay.
        if (viewWidth == 0f || viewHeight == 0f || imageWidth == 0f || imageHeight == 0f) return
        // Clears the previous result. A branch that sets only some fields, such as FIT_START with
        // no offset, then leaves zeros rather than old values.
        reset()

        val dx = (viewWidth - imageWidth) / 2f
        val dy = (viewHeight - imageHeight) / 2f
        // True when the image is wider, relative to its height, than the view. For example, a
        // 100x100 view with a 200x100 image gives 2 > 1.
        val sbWidth = imageWidth / imageHeight > viewWidth / viewHeight
        val hScale = viewHeight / imageHeight
        val wScale = viewWidth / imageWidth

        when (scaleType) {
            // Fills the view and lets the overflow spill past the edges. In the example above,
            // hScale is 1, so offsetX is (100 - 200) / 2 = -50.
            ScaleType.CENTER_CROP -> {
                if (sbWidth) {
                    scale = hScale
                    scaleX = hScale
                    scaleY = hScale
                    offsetX = (viewWidth - imageWidth * hScale) / 2f
                } else {
                    scaleByWidth = true
                    scale = wScale
                    scaleX = wScale
                    scaleY = wScale
                    offsetY = (viewHeight - imageHeight * wScale) / 2f
                }
            }
            ScaleType.CENTER_INSIDE -> {
                // An image smaller than the view in both directions is only centred at scale 1.
                // Otherwise it is fitted the same way as FIT_CENTER.
                if (imageWidth < viewWidth && imageHeight < viewHeight) {
                    offsetX = dx
                    offsetY = dy
                } else if (sbWidth) {
                    scaleByWidth = true
                    scale = wScale
                    scaleX = wScale
                    scaleY = wScale
                    offsetY = (viewHeight - imageHeight * wScale) / 2f
                } else {
                    scale = hScale
                    scaleX = hScale
                    scaleY = hScale
                    offsetX = (viewWidth - imageWidth * hScale) / 2f
                }
            }
            ScaleType.CENTER -> {
                offsetX = dx
                offsetY = dy
            }
            ScaleType.FIT_END -> {
                if (sbWidth) {
                    scaleByWidth = true
                    scale = wScale
                    scaleX = wScale
                    scaleY = wScale
                    // All the spare height goes above the image, which pushes it to the bottom.
                    offsetY = viewHeight - imageHeight * wScale
                } else {
                    scale = hScale
                    offsetX = viewWidth - imageWidth * hScale
                    scaleX = hScale
                    scaleY = hScale
                }
            }
            ScaleType.FIT_CENTER -> {
                if (sbWidth) {
                    scaleByWidth = true
                    scale = wScale
                    scaleX = wScale
                    scaleY = wScale
                    offsetY = (viewHeight - imageHeight * wScale) / 2f
                } else {
                    scale = hScale
                    offsetX = (viewWidth - imageWidth * hScale) / 2f
                    scaleX = hScale
                    scaleY = hScale
                }
            }
            ScaleType.FIT_START -> {
                if (sbWidth) {
                    scaleByWidth = true
                    scale = wScale
                    scaleX = wScale
                    scaleY = wScale
                } else {
                    scale = hScale
                    scaleX = hScale
                    scaleY = hScale
                }
            }
            ScaleType.FIT_XY -> {
                // Stretches each axis on its own.
                scale = max(wScale, hScale)
                scaleByWidth = wScale > hScale
                scaleX = wScale
                scaleY = hScale
            }
            else -> {
                // Other types, such as MATRIX, fall back to the width factor with no offset.
                scaleByWidth = true
                scale = wScale
                scaleX = wScale
                scaleY = wScale
            }
        }
    }

    /**
     * 重置矩阵计算
     */
    fun reset() {
        offsetX = 0f
        offsetY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        scaleByWidth = false
    }
}
