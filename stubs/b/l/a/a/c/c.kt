// Stand-in for MPAndroidChart's Description (shrunk name b.l.a.a.c.c): a = shown.
package b.l.a.a.c

import com.github.mikephil.charting.components.ComponentBase

class c : ComponentBase()
