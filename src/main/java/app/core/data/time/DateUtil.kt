package app.core.data.time

import app.core.base.utils.DateUtils
import app.util.PrefsStore
import java.util.Calendar
import java.util.Date

/** Date parts for the charts; year, month (1-12) and day agree with the stored beans. */
object DateUtil {
    /** The bar index of a date: its place in its week, which starts as "time_format_week" sets. */
    fun xValue(date: Date): Float {
        val first = when (PrefsStore.getInt("time_format_week", 2)) {
            0 -> Calendar.SUNDAY
            1 -> Calendar.MONDAY
            else -> Calendar.SATURDAY
        }
        val dow = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK)
        return ((dow - first + 7) % 7).toFloat()
    }

    fun year(date: Date): Int = DateUtils.getYear(date)

    fun month(date: Date): Int = DateUtils.getMonth(date)

    fun day(date: Date): Int = DateUtils.getDay(date)
}
