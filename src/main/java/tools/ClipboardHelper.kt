/*
 * Copies text to the system clipboard as a plain-text clip labelled "text". A null text becomes an
 * empty clip.
 */
package tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts text on the system clipboard.
 */
class ClipboardHelper(private val context: Context) {

    fun copyText(text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
