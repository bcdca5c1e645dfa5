/*
 * Downloads a response body to disk as a Flow of progress fractions, and measures, formats and
 * deletes the app's cache folders. downloadFile builds a flow that calls downloadFileWithProgress
 * on the IO dispatcher. That function streams the body into a file and emits bytes written divided
 * by content length after each chunk. The top-level isDownloading flag is shared by both functions
 * to turn away a second download while one runs. initCacheDirs must run before clearAppCache,
 * because it fills the three folder variables that clearAppCache deletes; until then they are null
 * and deleteDirectory skips them.
 */
package app.files

import api.ApiService
import api.service.SimpleApi
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import api.service.catchError
import com.mirero.module_common.base.MerchantApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import logging.Logger
import okhttp3.ResponseBody
import app.cache.AppSettingsCacheHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import app.files.AppUtils.showToast

suspend fun downloadFile(
    downloadUrl: String, saveDirPath: String, saveFileName: String
): Flow<Float> {
    Logger.log("====downloadFile=downloadUrl=>$downloadUrl")
    // The flow is cold, so nothing is requested until a collector starts it; flowOn moves both the
    // request and the file writes onto Dispatchers.IO.
    return flow {
        val service: ApiService = SimpleApi
        downloadFileWithProgress(service.downloadFile(downloadUrl), saveDirPath, saveFileName) {
            emit(it)
        }
    }.flowOn(Dispatchers.IO).catchError {
        Logger.log("====downloadFile=catchError=>${it.message}==${Thread.currentThread().name}")
        // The toast is posted to the main looper because this block may run on an IO thread; the
        // error is then rethrown so the collector still sees the failure.
        Handler(Looper.getMainLooper()).post {
            showToast("下载失败")
        }
        throw it
    }.onCompletion {
        // Clears the shared flag whenever the flow ends, whether normally, by error or by
        // cancellation.
        isDownloading = false
        Logger.log("====downloadFile=onCompletion==$it")
    }
}

var isDownloading: Boolean = false

private suspend fun downloadFileWithProgress(
    body: ResponseBody, saveDirPath: String, saveFileName: String,
    progress: suspend (progress: Float) -> Unit
) {
    Logger.log("====downloadFile=isDownloading=>$isDownloading")
    // A call made while the flag is set returns at once, so its flow completes without emitting
    // any value.
    if (isDownloading) {
        return
    }
    isDownloading = true
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null
    val buffer = ByteArray(2048)
    var currentProgress = 0L
    try {
        inputStream = body.byteStream()
        val totalProgress = body.contentLength()
        val dir = File(saveDirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val saveFile = File(dir, saveFileName)
        outputStream = FileOutputStream(saveFile)
        var hasRead = -1
        while (true) {
            hasRead = inputStream.read(buffer)
            if (hasRead == -1) {
                break
            }
            currentProgress += hasRead
            outputStream.write(buffer, 0, hasRead)
            // Fraction of bytes written so far; for example, 4096 of 8192 bytes gives 0.5.
            val progressValue = (currentProgress * 1.0f) / totalProgress
            progress(progressValue)
        }
        outputStream.flush()
        Logger.log("====downloadFile=flush")
        isDownloading = false
    } catch (e: IOException) {
        isDownloading = false
        e.printStackTrace()
        Logger.log("====downloadFile=printStackTrace=>$e===${Thread.currentThread().name}")
        Handler(Looper.getMainLooper()).post {
            showToast("下载失败")
        }
        throw e
    } finally {
        isDownloading = false
        Logger.log("====downloadFile=finally")
        try {
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            outputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

var webViewCacheDir: File? = null
var externalCacheRoot: File? = null
var compressorCacheDir: File? = null
/**
 * Sets the three cache locations and returns their combined size as display text;
 * externalCacheRoot is the parent of the external cache folder, so its size covers that whole
 * parent, not only the cache.
 */
fun initCacheDirs(): String {
    compressorCacheDir =
        File(MerchantApplication.appContext.cacheDir.path + File.separator + "compressor")
    externalCacheRoot = MerchantApplication.appContext.externalCacheDir?.parentFile
    webViewCacheDir = File(MerchantApplication.appContext.cacheDir, "WebView")
    val totalCacheSize: String = formatSize(
        getDirSize(compressorCacheDir) + getDirSize(externalCacheRoot) + getDirSize(
            webViewCacheDir
        )
    )
    return totalCacheSize
}

fun getDownloadDir(): String {
    return ensureDir(MerchantApplication.appContext.externalCacheDir?.path.toString() + File.separator + "download")
}

/**
 * Sums file lengths recursively; a null folder, or one whose listing fails, counts as 0.
 */
fun getDirSize(dir: File?): Long {
    if (dir == null) return 0
    var dirSize: Long = 0
    val files = dir.listFiles() ?: return 0
    for (file in files) {
        if (file.isDirectory) {
            dirSize += getDirSize(file) // 递归调用继续统计
        } else {
            dirSize += file.length()
        }
    }
    return dirSize
}

fun formatSize(size: Long): String {
    if (size <= 0) return "0B"
    val units =
        arrayOf("B", "KB", "MB", "GB", "TB")
    // Picks the unit by powers of 1024: for 1536 bytes the ratio is about 1.06, so the group is 1
    // and the text is "1.5 KB"; anything under 1024 stays in B.
    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(
        size / 1024.0.pow(
            digitGroups.toDouble()
        )
    ) + " " + units[digitGroups]
}

fun clearAppCache() {
    deleteDirectory(externalCacheRoot)
    deleteDirectory(compressorCacheDir)
    deleteDirectory(webViewCacheDir)
    // After deleting the folders, removes all WebView cookies and flushes the removal to storage.
    CookieSyncManager.createInstance(MerchantApplication.appContext)
    CookieManager.getInstance().removeAllCookie()
    CookieManager.getInstance().flush()
    AppSettingsCacheHolder.getInstance().updateCacheState(1)
}

//递归删除文件与文件夹
fun deleteDirectory(dir: File?): Boolean {
    Logger.log("==deleteDirWithFile===>$dir")
    // Children are deleted depth first so each folder is empty before dir.delete(); the returned
    // value reflects only that last delete.
    if (dir != null && dir.exists() && dir.isDirectory) {
        val files: Array<File> = dir.listFiles()
        for (f in files) {
            if (f.isFile) {
                f.delete()
            } else if (f.isDirectory) {
                deleteDirectory(f)
            }
        }
        return dir.delete() //如要保留文件夹，只删除文件，请注释这行
    }
    return false
}

fun writeBase64ToFile(base64Code: String, savePath: String) {
    // Malformed Base64 makes decode throw IllegalArgumentException; use closes the stream even if
    // the write fails, and any existing file at savePath is overwritten.
    val decodeString = Base64.decode(base64Code, Base64.DEFAULT)
    FileOutputStream(savePath).use { it.write(decodeString) }
}

/**
 * mkdirs also creates missing parent folders; the absolute path is returned whether or not
 * creation succeeded.
 */
fun ensureDir(path: String): String {
    val file = File(path)
    if (!file.exists()) {
        file.mkdirs()
    }
    return file.absolutePath
}
