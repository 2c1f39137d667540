package com.dradanor.orunningplus.bean

import io.realm.RealmModel
import java.util.Date

/** One stress reading of a watch; year, month (1-12) and day (1-31) are the reading's date parts. */
open class FreshPressureBean(
    var date: Date = Date(),
    var pressureValue: Int = 0,
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var macAddress: String = ""
) : RealmModel
