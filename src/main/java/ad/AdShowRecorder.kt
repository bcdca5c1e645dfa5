package ad

/**
 * Which adverts were shown in which session (HomeAdDialog records each show of an advert whose
 * display rule is not "every time"). Kept in memory for the life of the app process.
 */
class AdShowRecorder private constructor() {

    private val shown = HashMap<String, MutableSet<String>>()

    /** Records that the advert [adId] was shown in [session]; a null id records nothing. */
    @Synchronized
    fun recordShown(session: String, adId: String?) {
        if (adId == null) return
        shown.getOrPut(session) { HashSet() }.add(adId)
    }

    companion object {
        private val shared: AdShowRecorder by lazy { AdShowRecorder() }

        @JvmStatic
        fun getInstance(): AdShowRecorder = shared
    }
}
