package refresh

/**
 * Request code of the system permission page opened when location was denied; whatever the
 * result, the home page asks for the location again on return.
 */
object RefreshRequestCode {
    const val requestCode = 1448
}
