/*
 * Exposes one shared UserCacheUtil, which by lazy builds once, when UserCache is first read.
 */
package com.mirero.merchantplatform.common.utils.cache

val UserCache by lazy { UserCacheUtil() }
