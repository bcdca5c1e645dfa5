/*
 * Switches which fragment in a list is visible inside one container using a single transaction.
 * Every already-added fragment is hidden and capped at STARTED, then the chosen one is shown or
 * added and allowed to reach RESUMED, so only the visible fragment gets resume callbacks. It
 * returns the chosen fragment, or null when anything throws, such as an index outside the list.
 */
package com.mirero.merchantplatform.common.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * 设置支持生命周期的切换fragment
 */
fun showFragment(
    manager: FragmentManager,
    index: Int,
    list: ArrayList<Fragment>,
    @IdRes containerViewId: Int,
    addToBackStack: Boolean = false
): Fragment? {
    try {
        val transaction = manager.beginTransaction()
        for (i in list) {
            i ?: continue
            if (i.isAdded) {
                transaction.hide(i)
                transaction.setMaxLifecycle(i, Lifecycle.State.STARTED)
            }
        }
        list[index]?.let { fragment ->
            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.add(
                    containerViewId,
                    fragment
                )
                // Only a first-time add goes on the back stack; showing a fragment that was
                // already added never does.
                if (addToBackStack) {
                    transaction.addToBackStack(null)
                }
            }
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            transaction.commit()
        }
        return list[index]
    } catch (e: Exception) {
        return null
    }
}
