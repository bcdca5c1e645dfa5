/*
 * Posts runnables onto the main looper so bridge calls can update UI.
 */
@file:JvmName("H5InterfaceKt")

package com.mirero.module_common.webview.entity

import android.os.Handler
import android.os.Looper

fun runOnUIThread(runnable: Runnable) {
    Handler(Looper.getMainLooper()).post(runnable)
}

fun test(i: Int) {}
