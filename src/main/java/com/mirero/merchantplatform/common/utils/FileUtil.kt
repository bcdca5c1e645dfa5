/*
 * Measures and clears the app's cache folders, saves downloads and base64 data to files, turns
 * URIs into file paths, and launches APK installs. getCacheSize assigns the three shared cache
 * File variables, and deleteAppCache reads them later, so the size must be computed before
 * clearing. downloadFile wraps susDownloadFile as a Flow of progress fractions on the IO
 * dispatcher. The isDownloading flag allows only one transfer at a time.
 */
package com.mirero.merchantplatform.common.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.core.content.FileProvider
import com.tencent.qcloud.tim.uikit.TUIKit
import com.mirero.merchantplatform.api.catchError
import com.mirero.merchantplatform.base.MerchantApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

/**
 * When this is true, susDownloadFile returns at once, so a second download's flow completes with
 * no emissions and writes no file.
 */
var isDownloading = false
/**
 * If getCacheSize has not run yet, all three targets are null and each deleteDirWithFile call just
 * returns false.
 */
fun deleteAppCache() {
    //删除缓存目录
    deleteDirWithFile(externalCacheFile)
    //删除视频录制的缓存
    deleteDirWithFile(compressorFileDir)
    //删除WebView缓存
    deleteDirWithFile(webViewCacheFile)
    //删除Cookie
    CookieSyncManager.createInstance(MerchantApplication.getAppContext())
    // The removal is followed by flush so the cleared cookie store is persisted.
    CookieManager.getInstance().removeAllCookie()
    CookieManager.getInstance().flush()
}

/**
 * Builds "<externalCacheDir>/download", creates it if missing, and returns its absolute path.
 */
fun getDownloadDirPath(): String {
    return createFileDir(
        MerchantApplication.getAppContext().externalCacheDir?.path
            .toString() + File.separator + "download"
    )
}

/**
 * The result of mkdirs is ignored, so the path is returned even if creation failed.
 */
fun createFileDir(path: String): String {
    val file = File(path)
    if (!file.exists()) {
        file.mkdirs()
    }
    return file.absolutePath
}

/**
 * This method also assigns the shared cache File variables that deleteAppCache uses.
 */
fun getCacheSize(): String {
    //视频压缩缓存
    compressorFileDir = File(
        MerchantApplication.getAppContext().cacheDir.path + File.separator + "compressor"
    )
    // This is the parent of the external cache directory, so the size and any later deletion cover
    // everything beside the cache folder as well.
    externalCacheFile = MerchantApplication.getAppContext().externalCacheDir?.parentFile
    webViewCacheFile = File(MerchantApplication.getAppContext().cacheDir, "WebView")
    val total =
        getFolderSize(compressorFileDir) + getFolderSize(externalCacheFile) + getFolderSize(webViewCacheFile)
    return getReadableFileSize(total)
}

var compressorFileDir: File? = null
var externalCacheFile: File? = null
var webViewCacheFile: File? = null

/**
 * 遍历文件夹获取文件大小
 */
fun getFolderSize(dir: File?): Long {
    if (dir == null) {
        return 0
    }
    // listFiles returns null for a non-directory or an I/O error, and that counts as 0.
    val files = dir.listFiles() ?: return 0
    var size = 0L
    for (file in files) {
        size += if (file.isDirectory) {
            getFolderSize(file)
        } else {
            file.length()
        }
    }
    return size
}

/**
 * Children are removed first because File.delete fails on a non-empty directory. Failures on
 * children are ignored, and only the final delete of dir decides the result.
 */
fun deleteDirWithFile(dir: File?): Boolean {
    LogUtils.printE("==deleteDirWithFile===>${dir}")
    if (dir == null || !dir.exists() || !dir.isDirectory)
        return false
    for (file in dir.listFiles()!!) {
        if (file.isFile)
            file.delete()
        else if (file.isDirectory) {
            deleteDirWithFile(file)
        }
    }
    //删除当前目录
    return dir.delete()
}

fun base64ToFile(base64Code: String, savePath: String) {
    val buffer = Base64.decode(base64Code, Base64.DEFAULT)
    FileOutputStream(savePath).use { it.write(buffer) }
}

/**
 * For example, 1536 gives log10(1536)/log10(1024) ≈ 1.06, which truncates to 1; 1536/1024 = 1.5,
 * so the result is "1.5 KB". Sizes of 0 or less return "0B" with no space.
 */
fun getReadableFileSize(size: Long): String {
    if (size <= 0) return "0B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(
        size / 1024.0.pow(digitGroups.toDouble())
    ) + " " + units[digitGroups]
}

/**
 * A null scheme or the file scheme uses uri.path. The content scheme reads the MediaStore DATA
 * column of the first row. Any other scheme, or no row or column, returns null.
 */
fun getRealFilePath(uri: Uri?): String? {
    if (null == uri) return null
    val scheme = uri.scheme
    var data: String? = null
    if (scheme == null) data = uri.path else if (ContentResolver.SCHEME_FILE == scheme) {
        data = uri.path
    } else if (ContentResolver.SCHEME_CONTENT == scheme) {
        val cursor = TUIKit.getAppContext().contentResolver.query(
            uri,
            arrayOf(MediaStore.Images.ImageColumns.DATA),
            null,
            null,
            null
        )
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (index > -1) {
                    data = cursor.getString(index)
                }
            }
            cursor.close()
        }
    }
    return data
}


/**
 * Each progress value from susDownloadFile is emitted. The error handler posts a failure toast on
 * the main thread and rethrows, so collectors still see the exception.
 */
suspend fun downloadFile(
    responseBody: ResponseBody,
    destFileDir: String,
    destFileName: String
): Flow<Float> = flow {
    susDownloadFile(responseBody, destFileDir, destFileName) {
        emit(it)
    }
}.flowOn(
    Dispatchers.IO
).catchError {
    LogUtils.printE("====downloadFile=catchError=>${this.message}==${Thread.currentThread().name}")
    Handler(Looper.getMainLooper()).post {
        showShortToast("下载失败")
    }
    throw this
}

/**
 * Copies the body to destFileDir/destFileName in 2048-byte reads, creating the directory if
 * needed.
 */
private suspend fun susDownloadFile(
    responseBody: ResponseBody,
    destFileDir: String,
    destFileName: String,
    progress: suspend (progress: Float) -> Unit
) {
    LogUtils.printE("====downloadFile=isDownloading=>${isDownloading}")
    if (isDownloading) {
        return
    }
    isDownloading = true
    val buf = ByteArray(2048)
    var len: Int
    var fos: FileOutputStream? = null
    var sum = 0L
    var `is`: InputStream? = null

    try {
        `is` = responseBody.byteStream()
        val total: Long = responseBody.contentLength()
        val file = File(destFileDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        val file1 = File(file, destFileName)
        fos = FileOutputStream(file1)
        len = `is`.read(buf)
        while (len != -1) {
            sum += len.toLong()
            fos.write(buf, 0, len)
            // The fraction is bytes so far over contentLength. With a total of 4096 and full
            // reads, it emits 0.5 and then 1.0. When the length is unknown, contentLength is -1
            // and the values are negative.
            progress(sum * 1.0f / total)
            len = `is`.read(buf)
        }
        fos.flush()
        LogUtils.printE("====downloadFile=flush")
        isDownloading = false
    } catch (e: IOException) {
        isDownloading = false
        e.printStackTrace()
        LogUtils.printE("====downloadFile=printStackTrace=>${e}===${Thread.currentThread().name}")
        Handler(Looper.getMainLooper()).post {
            showShortToast("下载失败")
        }
        throw e
    } finally {
        isDownloading = false
        LogUtils.printE("====downloadFile=finally")
        try {
            `is`?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

}


/**
 * 安装APK文件
 */
fun installApk(c: Context, apkFilePath: String): Intent? {
    // Returns null without launching when the file is missing. Otherwise it starts the installer
    // and returns the intent it used.
    val apkFile = File(apkFilePath)
    if (!apkFile.exists()) return null
    val i = Intent(Intent.ACTION_VIEW)
    i.addCategory(Intent.CATEGORY_DEFAULT)
    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    var uri = Uri.fromFile(apkFile)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        uri = FileProvider.getUriForFile(
            c,
            "com.mirero.merchantplatform.fileprovider",
            apkFile
        )
        i.addFlags(
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }
    i.setDataAndType(uri, "application/vnd.android.package-archive")
    c.startActivity(i)
    return i
}
