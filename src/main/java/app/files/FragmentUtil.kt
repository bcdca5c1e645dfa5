/*
 * Switches one container between fragments in a list within a single transaction. Every added
 * fragment is hidden and capped at STARTED, then the chosen one is shown or added and allowed to
 * reach RESUMED, so only the visible page is resumed.
 */
package app.files

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import java.util.ArrayList

fun showFragment(
    manager: FragmentManager,
    index: Int,
    list: ArrayList<Fragment>,
    containerId: Int,
    addToBackStack: Boolean = false,
    fragmentTag: String? = null
): Fragment? {
    try {
        val beginsTransaction = manager.beginTransaction()
        for (visibleFragment in list) {
            if (visibleFragment != null && visibleFragment.isAdded) {
                beginsTransaction.hide(visibleFragment)
                beginsTransaction.setMaxLifecycle(visibleFragment, Lifecycle.State.STARTED)
            }
        }
        val fragment: Fragment = list[index]
        // A fragment already added is shown again; a new one is added under the given tag, or
        // "ClassName::index" when none is given, and only this first add can go on the back stack.
        if (fragment.isAdded) {
            beginsTransaction.show(fragment)
        } else {
            beginsTransaction.add(
                containerId,
                fragment,
                if (fragmentTag.isNullOrEmpty()) {
                    "${fragment.javaClass.simpleName}::$index"
                } else {
                    fragmentTag
                }
            )
            if (addToBackStack) {
                beginsTransaction.addToBackStack(null)
            }
        }
        beginsTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        beginsTransaction.commit()
        return fragment
    } catch (e: Exception) {
        return null
    }
}
