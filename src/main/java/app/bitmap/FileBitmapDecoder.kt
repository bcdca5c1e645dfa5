/*
 * Decodes a bitmap from a file path, honouring the given BitmapFactory options.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FileBitmapDecoder : BitmapDecoder<String>() {
    override fun decode(data: String, ops: BitmapFactory.Options): Bitmap? =
        BitmapFactory.decodeFile(data, ops)
}
