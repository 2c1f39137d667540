/*
 * Robolectric tests of DialListPresenter and the dial list screen, run against a dial server fed
 * from dial_server.txt, with the watch details read from watch.properties. The io scheduler is
 * routed to the calling thread, so each fetch finishes inside the call, while its results wait on
 * the main looper until idle() runs them. The tests check how fixed dial previews are cached in
 * Realm and prefs by fetch age and adapter id, how custom dials get their previews, how changed
 * slots are found one at a time, and that a non-http config URL sends no request.
 */
package app.clockdial.presenter

import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.device.DialRepository
import app.device.DialRepository.DialEntity
import app.util.PrefsStore
import com.dradanor.msmartfit.R
import com.dradanor.orunningplus.bean.PrefabDialBean
import com.dradanor.orunningplus.bean.ZdDialCustomEntity
import com.dradanor.orunningplus.bean.ZdDialInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.util.JavaUtil
import standin.DialServer
import standin.Watch
import java.util.Properties

@RunWith(RobolectricTestRunner::class)
class DialListPresenterTest {
    /**
     * Every expected preview path starts with this prefix, followed by the dial's file name.
     */
    private val url = "http://127.0.0.1:18089/preview/"
    private var server: DialServer? = null
    /**
     * Holds each list that reaches showPreviewDials, so a test can count how often the view was
     * refreshed.
     */
    private val shown = ArrayList<List<PrefabDialBean>?>()
    private val view = object : DialView {
        override fun attachPresenter(presenter: DialContract) {}
        override fun showPreviewDials(list: List<PrefabDialBean>?) { shown.add(list) }
    }

    @Before
    fun setUp() {
        // The calls run on the test thread; their results still arrive through the main looper.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The watch details must be in place before the server or any presenter is used.
        Watch.report(javaClass.getResourceAsStream("/watch.properties")!!)
        serverUp()
    }

    @After
    fun tearDown() {
        // Nullable because no server exists until setUp runs; stopping it lets the next test start
        // its own.
        server?.stop()
        // Puts the default schedulers back so later tests are not left on the trampoline.
        RxJavaPlugins.reset()
    }

    private fun serverUp() {
        server = DialServer(javaClass.getResourceAsStream("/dial_server.txt")!!).start()
    }

    /**
     * Runs the tasks queued on the main looper, which is where the presenter's results arrive.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A getDialList call may also start a fetch; only the current preview paths are compared.
     */
    private fun previews(p: DialListPresenter) = p.getDialList().map { it.previewPath }

    @Test
    fun dialListScreenShowsTheWatchDialsWithPreviewsAndSavesTheTappedOne() {
        // setup runs create, start and resume, so the screen starts loading its dials before the
        // first checks.
        val screen = Robolectric.buildActivity(DialListActivity::class.java).setup()
        idle()
        // After the fetch, fixed dials 31 and 32 are stored, adapter id 77 is saved, and custom
        // dials 1001 and 1002 are stored for the watch's mac.
        assertEquals(listOf("31", "32"), PrefabDialBean().queryAll().map { it.id })
        assertEquals(77, PrefsStore.getInt("dial_adapter_id", -1))
        assertEquals(listOf(1001L, 1002L), ZdDialCustomEntity().query { equalTo("macAddress", "C4:7C:8D:6A:31:02") }.map { it.dialId })
        val rows = screen.get().findViewById<LinearLayout>(R.id.ll_dials)!!
        fun text(i: Int) = ((rows.getChildAt(i) as ViewGroup).getChildAt(1) as TextView).text.toString()
        // Three rows, one for each slot: 31, 1001 and 32.
        assertEquals(3, rows.childCount)
        // The assertion message is the row text, so a failure shows what the row held.
        assertTrue(text(0), text(0).endsWith("${url}31.png"))
        // Tapping the third row saves its dial id, 32, as the chosen dial.
        rows.getChildAt(2).performClick()
        assertEquals(32L, ZdDialInfo().queryFirst()!!.dialId)

        // Slot 1 now holds custom dial 1002. Pausing and resuming reloads the list, so row 1 shows
        // the m1002 preview.
        DialRepository.dialEntities = listOf(DialEntity(31, 0), DialEntity(1002, 1), DialEntity(32, 0))
        screen.pause().resume()
        assertTrue(text(1), text(1).endsWith("${url}m1002.png"))
    }

    @Test
    fun signatureIsTheLowercaseMd5OfTheJoinedParts() {
        // Fixed inputs with fixed digests pin the output format: lowercase hex, two digits per
        // byte, 32 characters.
        assertEquals("bb79986552ac048872dc79bfd6d5d60e", JavaUtil.md5Decode32("07711000"))
        assertEquals("02c14a42e30cae559c0df196b6353025", JavaUtil.md5Decode32("17711010"))
    }

    @Test
    fun fixedDialsAreCachedUntilTheyAgeOrTheAdapterChanges() {
        val p = DialListPresenter(view)
        // With the server down the fetch fails, so nothing is stored, the fetch time stays 0, the
        // adapter id stays -1 and the view is never called.
        server!!.stop()
        p.getDialList()
        idle()
        assertEquals(0L, PrefsStore.getLong("clock_dial_fixed_time", 0))
        assertEquals(-1, PrefsStore.getInt("dial_adapter_id", -1))
        assertTrue(PrefabDialBean().queryAll().isEmpty() && ZdDialCustomEntity().queryAll().isEmpty() && shown.isEmpty())

        // The server is back, but the cache is still empty, so this call returns three empty paths
        // and starts a fetch.
        serverUp()
        assertEquals(listOf("", "", ""), previews(p))
        idle()
        // The finished fetch refreshes the view once.
        assertEquals(1, shown.size)
        val cached = listOf("${url}31.png", "${url}m1001.png", "${url}32.png")
        assertEquals(cached, previews(p))
        // A second call inside the cache window starts no fetch: the view count stays 1 and the
        // two custom dials are not stored twice.
        idle()
        assertEquals(1, shown.size)
        assertEquals(2, ZdDialCustomEntity().queryAll().size)

        // Fetch times are in seconds. Twenty-three hours old still counts as fresh; twenty-five
        // hours old empties the fixed previews, keeps the custom one, and the new fetch stamps a
        // time no earlier than now.
        val now = System.currentTimeMillis() / 1000
        PrefsStore.put("clock_dial_fixed_time", now - 23 * 3600)
        assertEquals(cached, previews(p))
        PrefsStore.put("clock_dial_fixed_time", now - 25 * 3600)
        assertEquals(listOf("", "${url}m1001.png", ""), previews(p))
        idle()
        assertEquals(2, shown.size)
        assertTrue(PrefsStore.getLong("clock_dial_fixed_time", 0) >= now)

        // A stored adapter id other than the fetched 77 also empties the fixed previews, until the
        // fetch stores 77 again.
        PrefsStore.put("dial_adapter_id", 78)
        assertEquals(listOf("", "${url}m1001.png", ""), previews(p))
        idle()
        assertEquals(77, PrefsStore.getInt("dial_adapter_id", -1))
        assertEquals(cached, previews(p))
    }

    @Test
    fun findChangedDialGivesTheFirstChangedSlotWithItsMassPreview() {
        // findChangedDial compares the list with DialRepository.dialEntities and returns one
        // changed slot per call, updating that slot in place.
        val p = DialListPresenter(view)
        p.getDialList()
        idle()
        val list = p.getDialList()
        // Right after loading, the list matches the watch, so nothing has changed.
        assertNull(p.findChangedDial(list))

        p.saveDialId(31) // the dial-info record holds no mac
        // Slot 1 moves to custom dial 1002 and slot 2 to dial 40, which has no known preview.
        DialRepository.dialEntities = listOf(DialEntity(31, 0), DialEntity(1002, 1), DialEntity(40, 0))
        val changed = p.findChangedDial(list)!!
        // It returns the list's own object, which shows the slot was changed in place.
        assertSame(list[1], changed)
        assertEquals(1002L to "${url}m1002.png", changed.dialID to changed.previewPath)
        // Each call reports the next changed slot, with an empty preview for dial 40, and once
        // every slot matches it returns null.
        val next = p.findChangedDial(list)!!
        assertEquals(40L to "", next.dialID to next.previewPath)
        assertNull(p.findChangedDial(list))

        // saveDialId keeps a single record: saving 40 and then 41 leaves only 41.
        p.saveDialId(40)
        p.saveDialId(41)
        assertEquals(listOf(41L), ZdDialInfo().queryAll().map { it.dialId })
    }

    @Test
    fun massDialsAreNotAskedForWithoutAnHttpUrl() {
        // Reaches the remote-config values through reflection so the test can swap otav2_url.
        val config = FirebaseRemoteConfig::class.java.getDeclaredField("values")
            .apply { isAccessible = true }.get(FirebaseRemoteConfig.getInstance()) as Properties
        val old = config.getProperty("otav2_url")
        try {
            // Both an empty value and a non-http scheme must stop the request, so no custom dials
            // get stored.
            for (bad in listOf("", "ftp://127.0.0.1:18089/")) {
                config.setProperty("otav2_url", bad)
                DialListPresenter(view).loadMassDials()
                idle()
            }
        } finally {
            // Puts the original URL back so later tests see it.
            config.setProperty("otav2_url", old)
        }
        assertTrue(ZdDialCustomEntity().queryAll().isEmpty())
    }
}
