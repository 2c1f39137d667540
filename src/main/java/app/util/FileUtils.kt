package app.util

import java.io.File

/** File helpers on plain paths. */
object FileUtils {
    fun exists(path: String): Boolean = File(path).exists()

    fun mkdirs(path: String): Boolean = File(path).mkdirs()
}
