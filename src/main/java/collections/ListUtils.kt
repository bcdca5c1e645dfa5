package collections

/**
 * List helpers for the view models.
 */
object ListUtils {

    /**
     * Gives a list without null entries; a null list gives an empty one.
     */
    @JvmStatic
    fun <T> safeList(list: List<T?>?): List<T> {
        return list?.filterNotNull() ?: emptyList()
    }
}
