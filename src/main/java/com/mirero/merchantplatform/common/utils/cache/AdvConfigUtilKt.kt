/*
 * Exposes one shared AdvConfigUtil, which by lazy builds once, when AdvCache is first read.
 */
package com.mirero.merchantplatform.common.utils.cache

val AdvCache by lazy { AdvConfigUtil() }
