// Stand-in for the Google Fit data classes (com.google.android.gms.fitness.data), a Play Services
// library not served by any registry here: DataType, Device, zzb (the app package), DataSource and
// DataSet hold what they are given; DataSet.create(source) is an empty data set of that source.
package com.google.android.gms.fitness.data

class DataType(val name: String)

class Device(val uid: String)

class zzb(val packageName: String)

class DataSource(val dataType: DataType, val type: Int, val device: Device?, val appPackage: zzb?, val streamName: String)

class DataSet private constructor(val dataSource: DataSource) {
    companion object {
        @JvmStatic
        fun create(dataSource: DataSource): DataSet = DataSet(dataSource)
    }
}
