package badge

import android.content.Context
import logging.Logger
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * 桌面图标角标（未读数）
 */
object BadgeCounter {

    /**
     * Shows count on the launcher icon; 0 or less clears it. Launchers without badge support are
     * ignored: ShortcutBadger reports false and nothing else happens.
     */
    @JvmStatic
    fun applyCount(context: Context, count: Int) {
        val applied = ShortcutBadger.applyCount(context, if (count > 0) count else 0)
        Logger.log("BadgeCounter==applyCount==$count==>$applied")
    }
}
