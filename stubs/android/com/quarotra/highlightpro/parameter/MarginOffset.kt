/*
 * Stand-in for HighlightPro's MarginOffset, under com.quarotra.highlightpro; no package
 * registry serves it. Written from this project's call sites. It is Kotlin, not Java,
 * because the app builds it with named arguments, e.g. MarginOffset(top = 40), which Kotlin
 * allows only for Kotlin constructors.
 */
package com.quarotra.highlightpro.parameter

data class MarginOffset(
    val start: Int = 0,
    val top: Int = 0,
    val end: Int = 0,
    val bottom: Int = 0,
)
