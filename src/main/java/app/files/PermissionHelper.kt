/*
 * Wraps XXPermissions requests for camera, media, location, notification and caller-chosen
 * permission sets, and each returns without doing anything when the context is null. The library's
 * onGranted runs the caller's success callback only when all requested permissions were granted.
 * Most denials go through notifyPermissionDenied to handlePermissionDenied, which shows a toast
 * and opens the settings page on permanent denial. The four-argument requestLocationPermission
 * checks that the location service is on before delegating to the three-argument overload.
 */
package app.files

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import logging.Logger
import app.files.AppUtils.showToast

/**
 * 请求相机权限
 */
fun requestCameraPermission(
    context: Context?,
    onDenied: (Runnable)? = null,
    onGranted: (Runnable?),
) {
    // With no context the request is dropped and neither callback runs.
    if (context == null) return
    XXPermissions.with(context)
        .permission(
            *arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES
            )
        )
        .request(object : OnPermissionCallback {
            override fun onGranted(granted: List<String>, all: Boolean) {
                Logger.log("permission=====onGranted")
                // all is true only when every requested permission was granted; a partial grant
                // skips onGranted and shows a toast instead.
                if (all) {
                    onGranted?.run()
                } else Toast.makeText(context, "获取权限成功，部分权限未正常授予", Toast.LENGTH_LONG)
                    .show()
            }

            override fun onDenied(denied: List<String>, never: Boolean) {
                Logger.log("permission=====onDenied")
                notifyPermissionDenied(context, denied, never)
                // The default toast or settings redirect happens first, then the caller's onDenied
                // runs.
                onDenied?.run()
            }
        })
}

/**
 * 请求定位权限
 */
fun requestLocationPermission(
    context: Context?,
    onDenied: ((List<String>) -> Unit)? = null,
    onGranted: (Runnable?),
) {
    if (context == null) return
    XXPermissions.with(context).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
        .permission(Manifest.permission.ACCESS_FINE_LOCATION).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                // A partial location grant ends silently, with no toast and no callback.
                if (all) {
                    onGranted?.run()
                }
            }

            override fun onDenied(denied: List<String>, never: Boolean) {
                // A caller-supplied onDenied replaces the default toast and settings redirect, so
                // it has to deal with permanent denial itself.
                if (onDenied == null) notifyPermissionDenied(context, denied, never)
                else onDenied.invoke(denied)
            }
        })
}

/**
 * 请求通知权限
 */
fun requestNotificationPermission(
    context: Context?,
    onGranted: (Runnable?),
    onDenied: (Runnable?),
) {
    if (context == null) return
    XXPermissions.with(context).permission(Manifest.permission.POST_NOTIFICATIONS).request(object : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            // Unlike the camera helpers, this partial-grant message goes through showToast rather
            // than a direct Toast.
            if (all) onGranted?.run()
            else showToast("获取部分权限成功，但部分权限未正常授予")
        }

        override fun onDenied(denied: List<String>, never: Boolean) {
            notifyPermissionDenied(context, denied, never)
            onDenied?.run()
        }
    })
}

/**
 * 请求自定义权限
 */
fun requestPermissions(context: Context?, permissions: Array<String>, onGranted: (Runnable?)) {
    if (context == null) return
    XXPermissions.with(context)
        .permission(*permissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(granted: List<String>, all: Boolean) {
                if (all) onGranted?.run()
                else Toast.makeText(context, "获取权限成功，部分权限未正常授予", Toast.LENGTH_LONG).show()
            }

            // This helper has no denial callback, so the caller hears only about full success.
            override fun onDenied(denied: List<String>, never: Boolean) {
                notifyPermissionDenied(context, denied, never)
            }
        })
}

/**
 * 请求相机及媒体权限
 */
fun requestCameraAndVideoPermission(
    context: Context?,
    onDenied: (Runnable)?,
    onGranted: (Runnable)?,
) {
    if (context == null) return
    XXPermissions.with(context)
        .permission(
            *arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        )
        .request(object : OnPermissionCallback {
            override fun onGranted(granted: List<String>, all: Boolean) {
                if (all) {
                    onGranted?.run()
                } else Toast.makeText(context, "获取权限成功，部分权限未正常授予", Toast.LENGTH_LONG)
                    .show()
            }

            override fun onDenied(denied: List<String>, never: Boolean) {
                notifyPermissionDenied(context, denied, never)
                onDenied?.run()
            }
        })
}

/**
 * 处理权限被拒绝的逻辑
 */
fun handlePermissionDenied(context: Context?, permissions: List<String>, never: Boolean) {
    if (context == null) return
    // Example: CAMERA denied with never = true shows the permanent-denial toast and opens settings
    // for [CAMERA]; with never = false only the failure toast appears.
    if (never) {
        Toast.makeText(context, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_LONG).show()
        XXPermissions.startPermissionActivity(context, permissions)
    } else {
        Toast.makeText(context, "获取权限失败", Toast.LENGTH_LONG).show()
    }
}

/**
 * 通知权限被拒绝
 */
fun notifyPermissionDenied(context: Context?, permissions: List<String>, never: Boolean) {
    // The request helpers send denials here, so changing handlePermissionDenied changes all of
    // their default denial behaviour.
    handlePermissionDenied(context, permissions, never)
}

/**
 * 打开应用权限设置页
 */
fun openPermissionSettings(context: Context?, permissions: List<String>) {
    if (context == null) return
    XXPermissions.startPermissionActivity(context, permissions)
}

/**
 * 请求定位权限，先检查定位服务：服务关闭时只回调 onLocationOff；否则按定位权限的结果回调
 * onDenied（被拒的权限）或 onGranted（全部授予）
 */
fun requestLocationPermission(
    context: Context?,
    onLocationOff: () -> Unit,
    onDenied: (List<String>) -> Unit,
    onGranted: (Runnable?),
) {
    if (context == null) return
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    // A missing LocationManager is treated the same as the location service being switched off,
    // and no permission prompt is shown.
    if (locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager)) {
        onLocationOff()
        return
    }
    // With three arguments this resolves to the first overload; because onDenied is non-null
    // there, denials reach only onDenied and never the default toast.
    requestLocationPermission(context, onDenied, onGranted)
}
