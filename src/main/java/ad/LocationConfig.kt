package ad

import refresh.RefreshRequestCode

/**
 * How the location permission is asked again after it was denied (LocationTipsDialog): the
 * request code under which the home page gets the return from the permission settings page.
 */
class LocationConfig private constructor(val requestCode: Int) {

    companion object {
        @JvmStatic
        fun get(): LocationConfig {
            return LocationConfig(RefreshRequestCode.requestCode)
        }
    }
}
