/*
 * Describes how to produce a thumbnail: target width and height, compression format, quality and a
 * frame value. It is built either directly or from an untyped map through fromMap. It is compared
 * by value, so two options with equal fields are interchangeable.
 */
package media.asset

import android.graphics.Bitmap

/**
 *
 * Options to load thumb data.
 *
 * Options 加载缩略图数据的选项。
 *
 */
class ThumbLoadOption(
    private val width: Int,
    private val height: Int,
    private val format: Bitmap.CompressFormat,
    private val quality: Int,
    private val frame: Long,
) {

    companion object {
        private const val jpegType = 0

        /**
         * Each key must be present and hold an Int, or the cast throws. A format of 0 selects JPEG
         * and any other number selects PNG. For example, width 200, height 200, format 1, quality
         * 90 and frame 0 give a 200x200 PNG option. The frame arrives as Int and is widened to
         * Long.
         */
        fun fromMap(map: Map<*, *>): ThumbLoadOption {
            val width = map["width"] as Int
            val height = map["height"] as Int
            val f = map["format"] as Int
            val quality = map["quality"] as Int
            val frame = (map["frame"] as Int).toLong()
            val formatEnum = if (f == jpegType) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
            return ThumbLoadOption(
                width = width,
                height = height,
                format = formatEnum,
                quality = quality,
                frame = frame
            )
        }
    }

    fun getFormat(): Bitmap.CompressFormat = format

    fun getFrame(): Long = frame

    fun getHeight(): Int = height

    fun getQuality(): Int = quality

    fun getWidth(): Int = width

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbLoadOption) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (format != other.format) return false
        if (quality != other.quality) return false
        if (frame != other.frame) return false

        return true
    }

    /**
     * Combines the same five fields that equals compares, multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + quality.hashCode()
        result = 31 * result + frame.hashCode()
        return result
    }


    override fun toString(): String {
        return "ThumbLoadOption(width=$width, height=$height, format=$format, quality=$quality, frame=$frame)"
    }


}
