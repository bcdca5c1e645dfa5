/*
 * Declares the android.media volume-changed broadcast action as a compile-time constant.
 */
@file:JvmName("VolumeReceiverKt")

package com.mirero.merchantplatform.business.setting

const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
