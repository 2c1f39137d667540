// Stand-in for MPAndroidChart's ValueFormatter (shrunk name b.l.a.a.e.f): turns a value into a label.
package b.l.a.a.e

open class f {
    open fun getFormattedValue(value: Float): String = value.toString()
}
