package app.bitmap

import android.graphics.BitmapFactory

object SampleSizeCalculator {
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // 图片原始高宽
        val (height, width) = options.run { outHeight to outWidth }
        var inSampleSize = 1
        // A zero or negative requested size, or an image already within both bounds, keeps 1, so
        // no downsampling.
        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                // E.g. 4000x3000 to 1000x1000: halves 2000/1500 allow 2; then 1000/750 stops,
                // decoding 2000x1500.
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }
}
