/*
 * Shows a share dialog with a single web page entry for the app download page; Java callers reach
 * shareApp through the class ShareHelper.
 */
@file:JvmName("ShareHelper")

package app.share

import android.content.Context
import com.mirero.module_common.api.model.ShareBean
import com.mirero.module_common.dialog.ShareDialog

fun shareApp(context: Context) {
    ShareDialog(
        context,
        arrayListOf(
            ShareBean().apply {
                shareType = 2
                scene = 0
                webpageUrl = "https://download.example/app-h5/#/download"
            }
        )
    ).show()
}
