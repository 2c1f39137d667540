package start

import android.os.Looper
import app.clockdial.presenter.DialListActivity
import app.util.PrefsStore
import com.dradanor.orunningplus.bean.ZdDialCustomEntity
import com.vicpin.krealmextensions.queryAll
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.DialServer
import standin.Watch

/** Start of the dial list: the dial server and watch stand-ins, then DialListActivity, opened twice. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartDialList {
    /** Idles the main looper while the Rx calls run on their io threads, until done() or ms pass. */
    private fun idleUntil(ms: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun start() {
        val server = DialServer(javaClass.getResourceAsStream("/dial_server.txt")!!).start()
        try {
            Watch.report(javaClass.getResourceAsStream("/watch.properties")!!)
            // First opening: the fixed and mass dials are fetched from the dial server and cached.
            val first = Robolectric.buildActivity(DialListActivity::class.java).setup()
            idleUntil(10_000) { PrefsStore.getLong("clock_dial_fixed_time", 0) != 0L && ZdDialCustomEntity().queryAll().isNotEmpty() }
            first.pause().stop().destroy()
            // Opened again: the previews come from the cache and the stored mass dials.
            val screen = Robolectric.buildActivity(DialListActivity::class.java).setup()
            idleUntil(1_000) { false }
            Screen.show(screen.get(), "dial_list")
        } finally {
            server.stop()
        }
    }
}
