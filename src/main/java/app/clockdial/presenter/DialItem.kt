package app.clockdial.presenter

/** One watch slot of the list: its dial, slot image and preview (URL, "" when none is known). */
data class DialItem(
    val isSelected: Boolean,
    val dialType: Int,
    val dialName: String,
    val index: Int,
    val imageRes: Int,
    var dialID: Long,
    var previewPath: String?
)
