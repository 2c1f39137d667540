// Stand-in for MPAndroidChart's OnChartValueSelectedListener (shrunk name b.l.a.a.h.d):
// E() nothing selected, e(entry, highlight) a value selected.
package b.l.a.a.h

import b.l.a.a.f.d as Highlight
import com.github.mikephil.charting.data.Entry

interface d {
    fun E()
    fun e(e: Entry, h: Highlight)
}
