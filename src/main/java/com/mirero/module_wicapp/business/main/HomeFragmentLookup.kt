/*
 * Looks up the fragment tagged "MAIN-HomeFragment" in MainActivity's fragment manager; any other
 * context yields null.
 */
package com.mirero.module_wicapp.business.main

import android.content.Context
import androidx.fragment.app.Fragment

fun findHomeFragment(context: Context): Fragment? {
    return if (context is MainActivity) {
        context.supportFragmentManager.findFragmentByTag("MAIN-HomeFragment")
    } else {
        null
    }
}
