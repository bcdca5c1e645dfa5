/*
 * Converts images between Base64, network URLs and the device gallery. base64ToBitmap decodes in
 * memory, and downloadImageAsBitmap hands a Glide-loaded bitmap to a callback. saveBitmapToAlbum
 * writes a JPEG and registers it with MediaStore: before API 29 it writes directly into the public
 * Pictures folder, and from API 29 on it copies the image through a content URI.
 */
package com.mirero.merchantplatform.common.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * base64转换图片
 */
fun base64ToBitmap(base64Data: String?): Bitmap {
    // Malformed Base64 or bytes that are not an image throw IllegalArgumentException.
    val bytes: ByteArray = Base64.decode(base64Data, Base64.NO_WRAP)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        ?: throw IllegalArgumentException("Undecodable image data")
}


/**
 * 以Bitmap形式下载图片，完成后回调
 */
fun downloadImageAsBitmap(url: String?, context: Context, callBack: ((bitmap: Bitmap) -> Unit)?) {
    // 加载图片
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            // Only the success path invokes callBack; no failure override exists here, so a failed
            // load gives the caller no call at all.
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                callBack?.invoke(resource)
            }

            // Nothing keeps a reference to resource, so there is nothing to release when Glide
            // clears the target.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}


/**
 * 保存Bitmap图片
 */
fun saveBitmapToAlbum(context: Context, bitmap: Bitmap): Boolean {
    // The save runs inside checkPermission's trailing lambda, but the function returns true
    // unconditionally, so the result does not report whether the image was saved.
    checkPermission(
        context,
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    ) {
        var outputStream: OutputStream? = null
        var albumOutputStream: OutputStream? = null
        var inputStream: BufferedInputStream? = null
        // The millisecond timestamp gives each save its own file name in both branches.
        val fileName: String = "merchant_${System.currentTimeMillis()}.jpg"
        try {
            // Below API 29 the JPEG is written straight into the shared Pictures directory, which
            // is created if absent. Its absolute path is registered through the DATA column, and a
            // media-scan broadcast for the inserted uri follows so galleries pick it up.
            if (Build.VERSION.SDK_INT < 29) {
                val picturesDirectory: File =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!picturesDirectory.exists()) {
                    picturesDirectory.mkdirs()
                }
                val imageFile = File(picturesDirectory, fileName)
                outputStream = FileOutputStream(imageFile)

                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                val values = ContentValues()
                values.put(MediaStore.Images.ImageColumns.DATA, imageFile.absolutePath)
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                val uri =
                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = uri
                context.sendBroadcast(intent)
            } else {
                // From API 29 the JPEG is first written to the app-specific Pictures directory. A
                // MediaStore row under the shared Pictures/ relative path is then created, and the
                // file's bytes are copied into it.
                val picturesDirectory: File? =
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val imageFile = File(picturesDirectory, fileName)
                outputStream = FileOutputStream(imageFile)

                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)

                val values = ContentValues()
                values.put(MediaStore.Images.Media.DESCRIPTION, "This is an qr image")
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.Images.Media.TITLE, "Image.jpg")
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "Pictures/")
                val uri =
                    context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                inputStream = BufferedInputStream(FileInputStream(imageFile))
                // If insert returns null, no stream opens and nothing is copied, yet the temporary
                // file is still deleted and the success toast is still shown.
                if (uri != null) {
                    albumOutputStream = context.contentResolver.openOutputStream(uri)
                }
                if (albumOutputStream != null) {
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // Copies in 4096-byte chunks until read returns -1; a 10,000-byte file takes
                    // reads of 4096, 4096 and 1808 bytes.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        albumOutputStream.write(buffer, 0, bytesRead)
                    }
                    albumOutputStream.flush()
                }
                imageFile.delete()
            }

            // Reached only when neither branch threw an IOException.
            showShortToast("保存图片到相册成功")
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.printE("saveBitmapToAlbum==error==${e.message}")
        } finally {
            // Each stream is closed in its own try, so one failing close cannot leave the others
            // open.
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                albumOutputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    return true
}
