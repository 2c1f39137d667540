package app.core.common.utils

import app.core.base.utils.DateUtils
import java.util.Date

/** The year, month (1-12) and day-of-month keys the beans are stored and queried by. */
object DateHelper {
    @JvmStatic
    fun toYearKey(date: Date): Int = DateUtils.getYear(date)

    @JvmStatic
    fun toMonthKey(date: Date): Int = DateUtils.getMonth(date)

    @JvmStatic
    fun toDayKey(date: Date): Int = DateUtils.getDay(date)
}
