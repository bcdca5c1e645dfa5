/*
 * Starts HttpBigImageActivity from any Context, storing imageUrl under the "imageUrl" extra that
 * the activity reads, with null passed through unchanged.
 */
@file:JvmName("HttpBigImageActivityKt")

package com.mirero.merchantplatform.business.webview

import android.content.Context
import android.content.Intent

fun Context.startHttpBigImageActivity(imageUrl: String?) {
    startActivity(Intent(this, HttpBigImageActivity::class.java).putExtra("imageUrl", imageUrl))
}
