// Stand-in for MPAndroidChart's IBarDataSet (com.github.mikephil.charting.interfaces.datasets): a
// bar data set whose highlighting can be switched.
package com.github.mikephil.charting.interfaces.datasets

interface IBarDataSet {
    var isHighlightEnabled: Boolean
}
