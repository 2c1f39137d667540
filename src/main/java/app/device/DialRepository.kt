package app.device

/** The dial slots of the connected watch, as the BLE layer reported them. */
object DialRepository {
    class DialInfo(
        val dialCount: Int = 0,
        val dialCustomizeCount: Int = 0,
        val dialPrefabCount: Int = 0,
        val macAddress: String? = null
    )

    /** One slot: the dial shown there, type 0 a fixed (prefab) dial, 1 a custom (mass) one. */
    data class DialEntity(val dialId: Long, val dialType: Int)

    @Volatile
    var dialInfo = DialInfo()

    @Volatile
    var dialEntities: List<DialEntity> = emptyList()
}
