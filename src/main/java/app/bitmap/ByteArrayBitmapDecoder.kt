/*
 * Decodes a bitmap from an entire byte array, honouring the given BitmapFactory options.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ByteArrayBitmapDecoder : BitmapDecoder<ByteArray>() {
    override fun decode(data: ByteArray, ops: BitmapFactory.Options): Bitmap? =
        BitmapFactory.decodeByteArray(data, 0, data.size, ops)
}
