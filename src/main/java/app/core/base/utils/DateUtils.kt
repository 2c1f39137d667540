package app.core.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date parts as stored in the beans: month 1-12, day of month 1-31. */
class DateUtils {
    companion object {
        /** Parses a day written as digits, e.g. "20240314". */
        fun parseDate(text: String): Date = SimpleDateFormat("yyyyMMdd", Locale.US).parse(text)!!

        fun getYear(date: Date): Int = part(date, Calendar.YEAR)

        fun getMonth(date: Date): Int = part(date, Calendar.MONTH) + 1

        fun getDay(date: Date): Int = part(date, Calendar.DAY_OF_MONTH)

        private fun part(date: Date, field: Int): Int = Calendar.getInstance().apply { time = date }.get(field)
    }
}
