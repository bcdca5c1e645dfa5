/*
 * Prepares mixed text-and-image news HTML. Content with a table is replaced by a fixed prompt;
 * otherwise the first quoted src value becomes imgUrl and every img tag is stripped. Any failure
 * returns the input unchanged with an empty imgUrl, so both keys are always present.
 */
package com.mirero.merchantplatform.common.utils

/**
 * 处理图文混合的新闻数据
 *
 * 将html中第一张图片的地址提取为imgUrl，并删除html中的img标签
 * @param html 输入
 * @return 包含imgUrl和html的map
 */
fun getHtml(html: String): HashMap<String, String> {
    try {
        if (html.indexOf("<table") >= 0) {
            val map = HashMap<String, String>()
            map["imgUrl"] = ""
            map["html"] = "点击查看详情"

            return map
        }

        if (html.indexOf("<img") < 0) {
            val map = HashMap<String, String>()
            map["imgUrl"] = ""
            map["html"] = html
            return map
        }

        val n = html.indexOf("src=")
        val start = html.indexOf("\"", n)
        if (start <= 0) {
            val map = HashMap<String, String>()
            map["imgUrl"] = ""
            map["html"] = html
            return map
        }

        // For `<p>a<img src="x.png"/></p>`, start and end bracket x.png, giving imgUrl "x.png" and
        // html "<p>a</p>"; a missing closing quote makes end -1, and substring throws into the
        // catch.
        val end = html.indexOf("\"", start + 1)
        val imgUrl = html.substring(start + 1, end)
        val map = HashMap<String, String>()
        map["imgUrl"] = imgUrl
        map["html"] = deleteImgTag(html)

        return map
    } catch (e: Exception) {
        val map = HashMap<String, String>()
        map["imgUrl"] = ""
        map["html"] = html
        return map
    }
}

/**
 * 删除img标签
 *
 * @param html 新闻中的复杂html
 * @return 删除图片标签后的html
 */
private fun deleteImgTag(html: String): String {
    val m = html.indexOf("<img")
    if (m < 0) return html

    val end = html.indexOf(">", m)
    if (end < 0) return html
    val imgStr = html.substring(m, end + 1)

    // replace removes every identical copy of the tag at once, and the recursion goes on until no
    // "<img" with a later ">" remains; an unclosed "<img" is left in place.
    return deleteImgTag(html.replace(imgStr, ""))
}
