package app.device

/** The adapter number the connected watch reported; the dial server picks the watch's dials by it. */
class AdapterManager private constructor() {
    @Volatile
    var reported: String? = null

    fun adapterId(): String? = reported

    companion object {
        private val current = AdapterManager()

        @JvmStatic
        fun current(): AdapterManager = current
    }
}
