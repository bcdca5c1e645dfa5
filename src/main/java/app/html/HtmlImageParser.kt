/*
 * Splits an HTML fragment into its first image URL and the markup with image tags removed,
 * returned in a map under the keys imgUrl and html. parseImageHtml takes the URL from the first
 * quoted value after src= and strips tags with removeImgTags.
 */
package app.html

fun removeImgTags(s: String): String {
    val index = s.indexOf("<img", ignoreCase = false)
    if (index < 0) return s
    val end = s.indexOf(">", index)
    // A tag with no closing bracket cuts off everything from that tag to the end.
    if (end < 0) return s.substring(0, index)
    val imgStr = s.substring(index, end + 1)
    // Every copy of this exact tag is removed before recursing, so "a<img x>b<img x>" becomes "ab"
    // in one pass.
    return removeImgTags(s.replace(imgStr, ""))
}

fun parseImageHtml(html: String): HashMap<String, String> {
    try {
        if (html.indexOf("<table") >= 0) {
            return hashMapOf("imgUrl" to "", "html" to "点击查看详情")
        }
        if (!html.contains("<img")) {
            return hashMapOf("imgUrl" to "", "html" to html)
        }

        html.indexOf(
            "\"",
            html.indexOf("src=")
        ).run {
            if (this > 0) {
                val imgUrl = html.substring(
                    this + 1,
                    html.indexOf(
                        "\"",
                        this + 1
                    )
                )

                return hashMapOf(
                    "imgUrl" to imgUrl,
                    "html" to removeImgTags(html)
                )
            }
        }
    } catch (e: Exception) {
        // fall back to the unparsed html below
    }
    // Any exception while parsing also ends here, returning the unchanged html.
    return hashMapOf(
        "imgUrl" to "",
        "html" to html
    )
}
