package app.clockdial.presenter

/** What the dial list screen asks of its presenter. */
interface DialContract {
    fun loadFixedDials()

    fun saveDialId(id: Long)

    fun loadMassDials()

    fun getDialList(): List<DialItem>

    fun findChangedDial(dialList: List<DialItem>): DialItem?

    fun release()
}
