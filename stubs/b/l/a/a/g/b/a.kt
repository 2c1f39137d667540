// Stand-in for MPAndroidChart's IBarDataSet (shrunk name b.l.a.a.g.b.a): F0 switches highlighting.
package b.l.a.a.g.b

interface a {
    fun F0(enabled: Boolean)
}
