/*
 * A compound view that inflates view_date_select and holds one Date, which starts at the current
 * time. The two arrow images step the date back or forward seven days, redraw the label and then
 * call the listener. setWeekTime replaces the date and redraws the label but does not call the
 * listener, so only arrow taps report a change.
 */
package com.dradanor.orunningplus.view.DateView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dradanor.msmartfit.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Shows the selected date between two arrows; each arrow moves it a week and tells the listener. */
class DateSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface onDateChageListener {
        fun OnChage(nextTime: Date)
    }

    /**
     * Stays null until setListener is called; arrow taps before that still move and show the date.
     */
    private var listener: onDateChageListener? = null
    private var time = Date()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_date_select, this, true)
        findViewById<View>(R.id.img_date_previous).setOnClickListener { move(-7) }
        findViewById<View>(R.id.img_date_next).setOnClickListener { move(7) }
        showTime()
    }

    fun setListener(listener: onDateChageListener) {
        this.listener = listener
    }

    fun setWeekTime(date: Date) {
        time = date
        showTime()
    }

    private fun move(days: Int) {
        // Calendar adds whole days across month and year ends: moving 7 from the 28th of a 30-day
        // month lands on the 5th of the next month.
        time = Calendar.getInstance().apply { time = this@DateSelectView.time; add(Calendar.DAY_OF_MONTH, days) }.time
        showTime()
        listener?.OnChage(time)
    }

    private fun showTime() {
        // Locale.US fixes the digits whatever the device locale is; the label is written as
        // year/month/day.
        findViewById<TextView>(R.id.tv_date_switch_time).text = SimpleDateFormat("yyyy/MM/dd", Locale.US).format(time)
    }
}
