// Stand-in for MPAndroidChart's BarData (a), BarDataSet (b_2), PieData (o) and PieDataSet (p)
// under their shrunk names (b.l.a.a.d): they hold what they are given.
package b.l.a.a.d

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.PieEntry

/** Bar data; j is the bar width. */
class a(sets: List<b_2>) : ChartData<b_2>(sets) {
    var j = 0.85f
}

class b_2(entries: List<BarEntry>, label: String) : DataSet<BarEntry>(entries, label), b.l.a.a.g.b.a {
    var highlightEnabled = true

    override fun F0(enabled: Boolean) { highlightEnabled = enabled }
}

class o(set: p) : ChartData<p>(listOf(set))

/** Pie data set: z value line part, x and w value positions, e automatic slice spacing. */
class p(entries: List<PieEntry>, label: String) : DataSet<PieEntry>(entries, label) {
    var z = 0f
    var x = 0
    var w = 0
    var e = false
    var sliceSpace = 0f

    fun a1(space: Float) { sliceSpace = space }
}
