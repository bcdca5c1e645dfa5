package location

/**
 * Request code of the first-run guide (GuideAnimationActivity); when it returns, the home page
 * asks for the location.
 */
object LocationRequestCode {
    const val requestCode = 1447
}
