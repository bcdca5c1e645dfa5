package log

import java.security.MessageDigest

/**
 * Signs partner links: the MD5 digest of the text, as 32 lower-case hex digits.
 */
object SignUtils {

    fun sign(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
