package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Bitmap helpers for the WeChat shares: decode an image from a URL or a file, and turn a bitmap
 * into the byte arrays the WeChat SDK takes for thumbnails.
 */
object ImageUtils {

    /**
     * Downloads and decodes the image at [url]; null when it cannot be read. Blocks: call it off
     * the main thread.
     */
    fun decodeUrl(url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Decodes the image file at [path]; null when it cannot be read.
     */
    fun decodeFile(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) return null
        return BitmapFactory.decodeFile(path)
    }

    /**
     * The bitmap as PNG bytes; [needRecycle] recycles the bitmap afterwards.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        return output.toByteArray()
    }

    /**
     * The bitmap as JPEG bytes of at most [maxKb] kilobytes, lowering the quality step by step.
     */
    fun compressThumb(bmp: Bitmap, maxKb: Int): ByteArray {
        val output = ByteArrayOutputStream()
        var quality = 100
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output)
        while (output.size() > maxKb * 1024 && quality > 10) {
            output.reset()
            quality -= 10
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        return output.toByteArray()
    }
}
