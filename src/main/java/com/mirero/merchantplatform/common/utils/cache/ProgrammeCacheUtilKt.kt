/*
 * Exposes one shared ProgrammeCacheUtil, which by lazy builds once, when ProgrammeCache is first
 * read.
 */
package com.mirero.merchantplatform.common.utils.cache

val ProgrammeCache by lazy { ProgrammeCacheUtil() }
