/*
 * Maps page names to Activity classes and opens pages either as native activities or through
 * FlutterBoost. Pages must be registered with registerNativePage before openNativePage will act on
 * them. A few registered names get special handling, and the rest start their class, optionally
 * for a result or with an intent the caller supplies. Flutter opens share a timestamp in
 * RouteHelper, so an open less than one second after the last accepted one is dropped.
 */
package app.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import com.mirero.module_common.base.TransparentActivity
import logging.Logger
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

class PageRouter {
    /**
     * Filled only by registerNativePage, and a later registration for the same name replaces the
     * earlier class.
     */
    private val nativePages: ArrayMap<String, Class<out Activity>> = ArrayMap()
    private val fragmentPages: ArrayMap<String, Class<out Fragment>> = ArrayMap()
    object ScanCodeExtras {
        fun putScanCodeFlag(intent: Intent) {
            intent.putExtra("fromFlag", "scanCode")
        }
    }

    fun registerNativePage(pageName: String, clazz: Class<out Activity>) {
        nativePages[pageName] = clazz
    }

    fun isNativePage(pageName: String?): Boolean {
        if (pageName == null) {
            return false
        }
        Logger.debug("==isNativePage======$nativePages=>")
        return nativePages[pageName] != null
    }

    fun openFlutterPage(path: String, map: Map<String, Any?>? = null): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // Worked case: if the last accepted open was at 5000 ms, a call at 5800 ms returns false
        // without opening, while a call at 6000 ms proceeds and becomes the new reference.
        if (System.currentTimeMillis() - RouteHelper.getLastOpenTime() < 1000) {
            return false
        }
        RouteHelper.setLastOpenTime(currentTimeMillis)
        Logger.debug("=PageRouter=openFlutterPage==path==>$path===map===$map")
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName(path).arguments(if (map == null) java.util.HashMap() else map).build()
        )
        return true
    }


    fun openNativePage(
        context: Context?,
        pageName: String?,
        paramIntent: Intent? = null,
        requestCode: Int = -1
    ): Boolean {
        // Even the special names below must be registered, or this returns false and nothing
        // opens.
        if (!isNativePage(pageName)) {
            return false
        }
        // The scan page starts a transparent activity tagged with the scan flag, not the class
        // registered for this name.
        if (pageName == "/scanCode") {
            if (context != null){
                val intent = Intent(context, TransparentActivity::class.java)
                ScanCodeExtras.putScanCodeFlag(intent)
                context.startActivity(intent)
            }
            return true
        }
        // These two names go back to home instead, passing fragmentName "mine" or the full
        // "/message-common" respectively.
        if (pageName == "/mine") {
            RouteHelper.returnToMainByName(context,"mine")
            return true
        }
        if (pageName == "/message-common") {
            RouteHelper.returnToMainByName(context, pageName)
            return true
        }

        val pageClass: Class<out Activity>? = nativePages[pageName] ?: return false
        // A request code is used only when it is positive and the context is an Activity;
        // otherwise the page starts normally. A supplied intent is retargeted to the page class,
        // so its extras travel with it.
        if(paramIntent==null) {
            if (requestCode > 0 && context is Activity) {
                context.startActivityForResult(Intent(context, pageClass), requestCode)
            } else {
                context?.startActivity(Intent(context, pageClass))
            }
        }else{
            if (requestCode > 0 && context is Activity) {
                paramIntent.setClass(context, pageClass!!)
                context.startActivityForResult(paramIntent, requestCode)
            } else if (context != null) {
                Logger.debug("====openNativePage=有==paramIntent==")
                paramIntent.setClass(context, pageClass!!)
                context.startActivity(paramIntent)
            }
        }

        return true
    }

    fun findNativePageClass(pageName: String?): Class<out Activity>? {
        if (pageName == null) {
            return null
        }
        return nativePages[pageName]
    }

}
