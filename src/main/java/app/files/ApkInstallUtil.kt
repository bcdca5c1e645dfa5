/*
 * Builds and starts an install intent for an APK on disk and returns it, or returns null without
 * starting anything when the file is missing.
 */
package app.files

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands a downloaded APK to the system installer.
 */
object ApkInstallUtil {

    /**
     * 安装APK文件
     */
    fun installApk(c: Context, apkFilePath: String): Intent? {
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
}
