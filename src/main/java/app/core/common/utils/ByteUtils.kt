package app.core.common.utils

/** Bytes as text for the logs. */
object ByteUtils {
    /** Two upper-case hex digits per byte, separated by spaces: {1, -95} gives "01 A1". */
    @JvmStatic
    fun bytesToString(data: ByteArray): String = data.joinToString(" ") { "%02X".format(it) }
}
