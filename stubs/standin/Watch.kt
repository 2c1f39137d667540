// Stand-in for the connected watch and the BLE layer that talks to it: reads what a watch would
// report (mac, adapter id, device type, dial slots) from a small properties file, e.g.
//   mac=C4:7C:8D:6A:31:02  adapter=77  type=DEVICE_FITCLOUD  dials=31:0 1001:1 (id:type per slot)
// and puts it into DialRepository, AdapterManager and DeviceManager, as the BLE layer would.
package standin

import app.device.AdapterManager
import app.device.DeviceManager
import app.device.DialRepository
import java.io.InputStream
import java.util.Properties

object Watch {
    fun report(file: InputStream) {
        val p = Properties().apply { file.use { load(it) } }
        val slots = p.getProperty("dials", "").split(" ").filter { it.isNotBlank() }.map {
            DialRepository.DialEntity(it.substringBefore(":").toLong(), it.substringAfter(":").toInt())
        }
        DialRepository.dialInfo = DialRepository.DialInfo(slots.size, slots.count { it.dialType == 1 },
            slots.count { it.dialType == 0 }, p.getProperty("mac"))
        DialRepository.dialEntities = slots
        AdapterManager.current().reported = p.getProperty("adapter")
        DeviceManager.current().info().deviceType = p.getProperty("type", "")
        DeviceManager.current().info().bleAddress = p.getProperty("mac", "")
    }
}
