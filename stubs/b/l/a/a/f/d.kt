// Stand-in for MPAndroidChart's Highlight (shrunk name b.l.a.a.f.d): the selected point.
package b.l.a.a.f

class d(val x: Float, val y: Float)
