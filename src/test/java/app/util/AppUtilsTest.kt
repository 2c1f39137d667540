/*
 * Robolectric tests of the AppUtils helpers, grouped by area: text building, numbers and byte
 * copying, error paths, logging, view setup, bean filling, Realm queries, charts, resources,
 * device packets and exceptions, and database, JSON, config and event helpers. Each test calls the
 * helpers directly with small fixed inputs and checks the exact output, reading logged lines back
 * by tag through ShadowLog.
 */
package app.util

import android.bluetooth.BluetoothGattCharacteristic
import android.database.sqlite.SQLiteDatabase
import android.graphics.*
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import app.core.base.utils.DateUtils
import app.core.main.event.MessageEvent
import app.device.DeviceManager
import b.n.f.w.g.z_2
import b.n.f.w.n.h
import com.chad.library.adapter.base.BaseViewHolder
import com.cqkct.android.ble.BleManagerHandler
import com.cqkct.fundo.dfu.DfuBaseService
import com.dradanor.msmartfit.R
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.bean.*
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.view.Progress.ProgressCircle
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.google.android.gms.fitness.data.*
import com.google.gson.stream.JsonReader
import com.kct.bluetooth.conn.ClockDialPushController
import com.luck.picture.lib.PictureSelectorActivity
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.vicpin.krealmextensions.save
import io.realm.Realm
import java.io.*
import java.text.DecimalFormat
import java.util.*
import java.util.concurrent.atomic.AtomicInteger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.greendao.database.StandardDatabase
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    /**
     * Companion objects, passed to helpers that take them as arguments.
     */
    private val app = OSportApplciation.Companion
    private val ctx = app.getContext()
    private val log = AppLogger.Companion
    private val du = DateUtils.Companion
    /**
     * A fixed calendar day: the plan fields, the pressure rows and the month and year filters are
     * all built around it.
     */
    private val march5 = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5) }
    private val day = march5.time

    /**
     * The priority and message of each line logged under one tag, in logging order.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.type to it.msg }

    /**
     * Collects the keys of the events it receives, so dispatchRequest can be checked to post
     * through the bus.
     */
    class Subscriber {
        val keys = ArrayList<String>()

        @Subscribe
        fun on(event: MessageEvent) { keys += event.key }
    }

    @Test
    fun buildsText() {
        assertEquals("x", AppUtils.newStringBuilderChar('x').toString())
        // formatString joins the numbers and the separator chars in the order given.
        assertEquals("12:5:7", AppUtils.formatString(12, ':', 5, ':', 7))
        assertEquals("a1-2b", AppUtils.concatMixedParts("a", 1, "-", 2, "b"))
        // The arguments are copied into an array of the given length: 2 pads it with null, hence
        // a-null, while 1 leaves the second %s without a value and -1 cannot allocate the array,
        // as errorPathsThrow shows.
        assertEquals("a-null", AppUtils.formatArgs(arrayOf("a"), 2, "%s-%s", "f"))
        val sb = StringBuilder()
        AppUtils.appendMixed(sb, '<', true, '>', false)
        // appendIntChar appends to the same builder and returns its text, so the earlier parts
        // stay in front.
        assertEquals("<true>false5%", AppUtils.appendIntChar(sb, 5, '%'))
    }

    @Test
    fun computesNumbersAndDates() {
        assertEquals(40f, AppUtils.interpolate(0.5f, 0.2f, 100f, 10f), 1e-4f)
        assertEquals(43, AppUtils.computeScaledOffset(100, 3, 7, 1))
        val src = ByteArray(20) { it.toByte() }
        val dst = ByteArray(16)
        // Copies 100 - 90 = 10 bytes from index 2, leaving the last 6 bytes of the 16-byte target
        // zero.
        assertEquals(10, AppUtils.copyBytesClamped(100, 90, 16, src, 2, dst, 0))
        assertArrayEquals(src.copyOfRange(2, 12) + ByteArray(6), dst)
        assertEquals(listOf(-3, -2), listOf(AppUtils.computeAbsoluteDiff(march5, du, 10, 2, 0), AppUtils.computeMonthDelta(march5, du, 5)))
        val map = HashMap<String, Int>()
        // Stores 7 under k and returns 1 + 2 = 3.
        assertEquals(3 to mapOf("k" to 7), AppUtils.putAndSum(7, map, "k", 1, 2) to map)
        // The prefs value is a number in year-month-day form that is parsed into a date; a missing
        // key uses the given default number instead.
        PrefsStore.put("day", 20240314L)
        assertEquals(du.parseDate("20240314"), AppUtils.parseDateFromLong(PrefsStore, "day", 0, du))
        assertEquals(du.parseDate("20240101"), AppUtils.parseDateFromLong(PrefsStore, "none", 20240101, du))
    }

    @Test
    fun errorPathsThrow() {
        val b = ByteArray(20)
        // A negative count, 90 - 100, throws; so does a source too short to give 10 bytes from
        // index 15.
        assertThrows(IndexOutOfBoundsException::class.java) { AppUtils.copyBytesClamped(90, 100, 16, b, 0, b, 0) }
        assertThrows(IndexOutOfBoundsException::class.java) { AppUtils.copyBytesClamped(100, 90, 16, b, 15, b, 0) }
        assertThrows(MissingFormatArgumentException::class.java) { AppUtils.formatArgs(arrayOf("a"), 1, "%s %s", "f") }
        assertThrows(NegativeArraySizeException::class.java) { AppUtils.formatArgs(arrayOf("a"), -1, "%s", "f") }
        // A default of 42 does not parse as a date, so the parse fails.
        assertThrows(java.text.ParseException::class.java) { AppUtils.parseDateFromLong(PrefsStore, "none", 42, du) }
        // A false first flag makes createDataSource reject its input with the message it was
        // given.
        assertEquals("need data", assertThrows(IllegalArgumentException::class.java) {
            AppUtils.createDataSource(false, "need data", true, "m", DataType("steps"), 0, null, null, "s")
        }.message)
    }

    @Test
    fun logsAndDelivers() {
        AppUtils.logInfoInt("i", 1)
        // The conditional log writes only when its flag is true, so only c3 appears.
        AppUtils.logConditionalInt("c", 2, false)
        AppUtils.logConditionalInt("c", 3, true)
        AppUtils.logWarningInt("w", 4)
        AppUtils.logDebugInt("d", 5)
        AppUtils.logBooleanFlag("b", true, false)
        // Properties 18 are READ (2) plus NOTIFY (16), which the helper logs as READ|NOTIFY;
        // logBooleanFlag adds nothing to this tag.
        AppUtils.logCharacteristicProperties(BluetoothGattCharacteristic(UUID.randomUUID(), 18, 0))
        assertEquals(listOf(Log.INFO to "i1", Log.INFO to "c3", Log.WARN to "w4", Log.DEBUG to "d5", Log.INFO to "READ|NOTIFY"), logs("RtkDfu"))
        // These helpers log under the tag they are given, under BleManager, or under OSport
        // through the logger.
        AppUtils.logErrorWithInt("e", 6, "T")
        AppUtils.notifyBleHandler("n", 7, BleManagerHandler(), Log.WARN)
        AppUtils.logThrowable(RuntimeException("boom"), StringBuilder("x:"), "K")
        // The bytes follow the prefix as uppercase hex pairs: 1 gives 01 and -95, which is 161
        // unsigned, gives A1.
        AppUtils.deliverEncodedBytes(byteArrayOf(1, -95), StringBuilder("tx "), log)
        AppUtils.deliverBuilderInt(StringBuilder("n="), 3, log)
        assertEquals(listOf(Log.ERROR to "e6", Log.WARN to "n7"), logs("T") + logs("BleManager"))
        // The throwable's text follows the prefix that was passed in.
        assertTrue(logs("K").single().second.startsWith("x:java.lang.RuntimeException: boom"))
        assertEquals(listOf("tx 01 A1", "n=3"), logs("OSport").map { it.second })
    }

    @Test
    fun setsViewTextColourAndTheme() {
        val tv = ThemeTextView(ctx)
        // The number is written followed by the char.
        AppUtils.setTextIntChar(tv, "tv", 5, '%')
        assertEquals("5%", tv.text.toString())
        val root = FrameLayout(ctx).apply { addView(TextView(ctx).apply { id = 7 }) }
        // The float is formatted with two decimals and shown with the ',' char in place of the
        // decimal point, in the holder's view 7.
        AppUtils.setHolderFormattedFloat(Locale.US, "s", ',', DecimalFormat("0.00"), 3.5f, "f", BaseViewHolder(root), 7)
        assertEquals("3,50", root.findViewById<TextView>(7).text.toString())
        // A missing id throws with the message that was passed in.
        assertEquals("no view", assertThrows(NullPointerException::class.java) { AppUtils.findRequiredView(root, 8, "no view") }.message)
        // The saved colour bean supplies both colours: the text colour for the TextView and the
        // cell background for the layout.
        DataColorBean().apply { globalTextColor = "#FF0000"; homeCellBackColor = "#00FF00" }.save()
        AppUtils.applySettingsTextColor(SettingsFragment(), NotifiConfig.Companion, tv)
        val layout = RelativeLayout(ctx)
        AppUtils.applySettingsBackground(SettingsFragment(), NotifiConfig.Companion, layout)
        assertEquals(Color.RED to Color.GREEN, tv.currentTextColor to (layout.background as ColorDrawable).color)
        val activity = Robolectric.buildActivity(SportDetailsActivity::class.java).get()
        val circle = ProgressCircle(ctx)
        // mActivity is set by hand because the fragment is never attached; only the icon is
        // checked.
        AppUtils.setCircleIconAndColor(TodayCircleFragment().apply { mActivity = activity }, R.color.white, circle, android.R.drawable.ic_delete)
        assertNotNull(circle.icon)
        val picker = Robolectric.buildActivity(PictureSelectorActivity::class.java).get()
        // The click starts an activity whose data is the file Uri of the given path.
        AppUtils.bindPictureClickListener(picker, "/sdcard/a.png", tv)
        tv.performClick()
        assertEquals(Uri.fromFile(File("/sdcard/a.png")), shadowOf(picker).nextStartedActivity.data)
        val label = AppUtils.notifyExceptionItem(RecyclerView(ctx), StringBuilder())
        // The label is a space, then the RecyclerView's own text, then adapter and layout, both
        // null because none were set, then the context.
        assertTrue(label, label.matches(Regex(" androidx.recyclerview.widget.RecyclerView\\{.*}, adapter:null, layout:null, context:.+")))
    }

    @Test
    fun fillsBeans() {
        val bean = DataColorBean()
        val colours = io.realm.RealmList<String>()
        // Each apply helper fills one group of bean fields; the check reads one field from each
        // group.
        AppUtils.applyColorTheme(bean, colours, "g", "t", "h")
        AppUtils.applyImageTheme(bean, "p", "n", "i", "b")
        AppUtils.applyTabbarTheme(bean, "m", "tb", "ts", "tu")
        assertEquals(listOf(colours, "h", "b", "tu"), bean.run { listOf(backGroundColorLists, homeCellBackColor, navBackColor, tabbarUnselectColor) })
        val plan = PlanDayItemBean()
        // The month comes out counted from 1, so March is 3 where Calendar.MARCH is 2.
        AppUtils.setPlanYear(march5, du, plan)
        AppUtils.setPlanMonth(march5, du, plan)
        AppUtils.setPlanDay(march5, du, plan)
        val remind = RemindBean()
        AppUtils.setRemindType(remind, 2)
        assertEquals(listOf(2024, 3, 5, 2), listOf(plan.year, plan.month, plan.day, remind.type))
    }

    @Test
    fun queriesSelectTheRows() {
        // The current device's address is AA, so the address filters keep only rows with AA.
        DeviceManager.getInstance().getDeviceInfo().bleAddress = "AA"
        // Each row differs from value 1 in one field: 2 in address, 3 in day, 4 in month, 5 in
        // year.
        listOf(FreshPressureBean(day, 1, 2024, 3, 5, "AA"), FreshPressureBean(day, 2, 2024, 3, 5, "BB"),
            FreshPressureBean(day, 3, 2024, 3, 6, "AA"), FreshPressureBean(day, 4, 2024, 4, 5, "AA"),
            FreshPressureBean(day, 5, 2023, 3, 5, "AA")).forEach { it.save() }
        fun values(build: (io.realm.RealmQuery<FreshPressureBean>) -> Unit) =
            Realm.getDefaultInstance().where(FreshPressureBean::class.java).also(build).findAll().map { it.pressureValue }
        // Address, year and month filters keep 1 and 3, since 3 differs only in its day.
        assertEquals(listOf(1, 3), values { AppUtils.queryByBleAddress(it, "macAddress"); AppUtils.queryDateFieldYear(day, it, "year"); AppUtils.queryDateFieldAlt(day, it, "month") })
        // Address plus day keeps 1, 4 and 5.
        assertEquals(listOf(1, 4, 5), values { AppUtils.queryByBleAddress(it, "macAddress"); AppUtils.queryDateField(day, it, "day") })
        // Year, month and day taken through DateUtils keep 1 and 2, because no address filter is
        // applied.
        assertEquals(listOf(1, 2), values { AppUtils.queryYearField(du, day, it, "year"); AppUtils.queryMonthField(du, day, it, "month"); AppUtils.queryDayField(du, day, it, "day") })
        // An equality on pressureValue keeps only 4.
        assertEquals(listOf(4), values { AppUtils.queryIntField(it, "q", 4, "pressureValue") })
    }

    @Test
    fun setsUpCharts() {
        val chart = BarChart(ctx)
        // The helper returns the chart's own x axis, so callers can keep configuring it.
        assertSame(chart.getXAxis(), AppUtils.configureBarChartXAxis(chart, 60, false, true, "x"))
        assertEquals(7, AppUtils.configureLeftAxis(chart, "y", 7).settings["labelCount"])
        val set = BarDataSet(listOf(BarEntry(0f, 1f)), "s")
        val other = BarDataSet(emptyList(), "o")
        // The colours go onto the first set, and the returned list holds only the other set.
        assertEquals(listOf(other), AppUtils.createListWithSelection(set, intArrayOf(Color.RED), other))
        // The data wraps the given sets with a value text size of 10.
        val data = AppUtils.createChartData(arrayListOf(set), 10f)
        assertEquals(listOf(listOf(Color.RED), listOf(set), 10f), listOf(set.colors, data.dataSets, data.settings["valueTextSize"]))
        val entries = ArrayList<Any>()
        AppUtils.addNewEntry(3, entries)
        assertEquals(3, (entries.single() as b.v.a.b.n.e).a)
    }

    @Test
    fun readsResources() {
        assertEquals("MSmartFit", AppUtils.getStringResource(app, R.string.app_name, "k"))
        assertTrue(AppUtils.getDrawableFromContext(app, "c", android.R.drawable.ic_delete).intrinsicWidth > 0)
        val list = ArrayList<Any?>()
        // The colour comes out as an int and the drawable as a Bitmap, in the order the calls were
        // made.
        AppUtils.addColorToList(app, R.color.white, list)
        AppUtils.addResourceBitmap(app, "r", android.R.drawable.ic_delete, list)
        assertTrue(list[0] == Color.WHITE && list[1] is Bitmap)
    }

    @Test
    fun buildsDevicePacketsAndExceptions() {
        val push = ClockDialPushController()
        // The push controller's error carries the message that was passed in.
        AppUtils.reportPushException("lost", com.kct.bluetooth.conn.a(), push)
        assertEquals("lost", push.error.message)
        // The exception keeps the message and code; the logged line is the prefix followed by the
        // number.
        val ota = AppUtils.createOtaExceptionLogged("fail ", 1, "bad image", 7)
        assertEquals("bad image" to 7, ota.message to ota.errCode)
        // The formatted variant logs its format filled with the args, here x=2.
        assertEquals(3, AppUtils.createOtaExceptionFormatted("%s=%d", arrayOf<Any>("x", 2), "m", 3).errCode)
        assertEquals(listOf(Log.ERROR to "fail 1", Log.ERROR to "x=2"), logs("RtkDfu"))
        assertArrayEquals(byteArrayOf(0x21), AppUtils.createFunDoBuilder(0x21).b())
        // The DFU exception keeps the message and error number that were passed in.
        val dfu = AppUtils.createDfuException(DfuBaseService(), 5, "abort", "dfu failed", 9)
        assertEquals("dfu failed" to 9, dfu.message to dfu.errorNumber)
        val info = DfuProgressInfo()
        assertEquals(3 to 50, AppUtils.updateDfuProgress(80, 30, info, 1, 2) to info.progress)
        assertArrayEquals(byteArrayOf(1, 2, 0, 1, 9), AppUtils.buildCommand(1, 2, byteArrayOf(9)))
        val counter = AtomicInteger(5)
        // The counter's value 5 leads the packet, and the counter is then raised to 6.
        assertArrayEquals(byteArrayOf(5, 7, 8), AppUtils.buildSequencedPacket(counter, byteArrayOf(7), byteArrayOf(8)))
        assertEquals(6, counter.get())
    }

    @Test
    fun handlesDataSqlJsonConfigAndEvents() {
        // An in-memory SQLite database wrapped for greenDAO; each helper runs one statement built
        // by joining its parts.
        val db = StandardDatabase(SQLiteDatabase.create(null))
        AppUtils.execSqlConcat("CREATE TABLE t (", "v TEXT", ")", db)
        AppUtils.execBuilderSql(StringBuilder(), "INSERT INTO t VALUES ", "('a')", db)
        assertEquals("x", AppUtils.appendAndExecSql(StringBuilder("INSERT INTO t "), "VALUES ", "('b')", db, "x").toString())
        // Both inserts ran, in the order given.
        db.rawQuery("SELECT group_concat(v) FROM t", null).use { it.moveToFirst(); assertEquals("a,b", it.getString(0)) }
        db.close()
        // After the first array element is read, the previous path points at that element, $.a[0].
        val reader = JsonReader(StringReader("{\"a\":[1,2]}")).apply { beginObject(); nextName(); beginArray(); nextInt() }
        assertEquals("p:$.a[0]", AppUtils.appendPreviousPath(reader, StringBuilder("p:")))
        val store = z_2()
        assertEquals(mapOf("steps" to 5L), AppUtils.putValueAndGet(5L, store, "steps", h(store)))
        val source = AppUtils.createDataSource(true, "", true, "", DataType("hr"), 2, null, zzb("p"), "s")
        // The data set keeps the same source object it was given.
        assertSame(source, AppUtils.createDataSet(source, "a", source, "b").dataSource)
        val written = StringBuilder()
        assertTrue(AppUtils.createParseException(z.b.n5(written), 'q'.code) is freemarker.core.ParseException && written.toString() == "q")
        // Reads otav2_url from remote config, the same base the dial tests use.
        assertEquals("http://127.0.0.1:18089/", AppUtils.getConfigString(app, "otav2_url", "e"))
        val bus = EventBus.getDefault()
        val subscriber = Subscriber().also { bus.register(it) }
        // Posts an event whose key is the given text, which reaches the subscriber registered on
        // the default bus.
        AppUtils.dispatchRequest("sync", bus)
        bus.unregister(subscriber)
        assertEquals(listOf("sync"), subscriber.keys)
    }
}
