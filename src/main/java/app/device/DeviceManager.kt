package app.device

/** The connected watch as the BLE layer reported it; Java reaches it as getInstance().getDeviceInfo(). */
class DeviceManager private constructor() {
    class DeviceInfo {
        var deviceType: String = ""
        var bleAddress: String = ""
    }

    private val deviceInfo = DeviceInfo()

    fun info(): DeviceInfo = deviceInfo

    fun getDeviceInfo(): DeviceInfo = deviceInfo

    companion object {
        private val current = DeviceManager()

        @JvmStatic
        fun current(): DeviceManager = current

        @JvmStatic
        fun getInstance(): DeviceManager = current
    }
}
