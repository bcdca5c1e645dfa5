package tab

/**
 * A tab of the main screen's bottom bar. MainActivity checks the tab of the page it shows and
 * unchecks the others.
 */
interface CheckableTabView {

    fun setTabChecked(checked: Boolean)
}
