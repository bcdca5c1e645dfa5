// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the callback of a
// permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions that were granted; allGranted is true when every requested one was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions that were denied; doNotAskAgain is true when they are denied for good. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
