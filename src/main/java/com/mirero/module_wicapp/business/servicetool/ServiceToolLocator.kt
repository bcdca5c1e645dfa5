/*
 * Finds the service-tool fragment by its tag in MainActivity. Any other context fails the cast.
 */
package com.mirero.module_wicapp.business.servicetool

import android.content.Context
import androidx.fragment.app.Fragment
import com.mirero.module_wicapp.business.main.MainActivity

fun findFragment(context: Context): Fragment? {
    return (context as MainActivity).supportFragmentManager.findFragmentByTag("MAIN-ServiceToolFragment")
}
