package sdk.util

import java.security.MessageDigest

object JavaUtil {
    /** The MD5 of s as 32 lowercase hex digits, or "" when it cannot be computed. */
    @JvmStatic
    fun md5Decode32(s: String): String = try {
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        ""
    }
}
