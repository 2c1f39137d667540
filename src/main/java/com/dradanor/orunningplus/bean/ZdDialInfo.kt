package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey

/** The chosen dial, and the mac of a watch when one is stored with it. */
open class ZdDialInfo(
    @PrimaryKey var id: Long = 0,
    var dialId: Long = 0,
    var macAddress: String? = null
) : RealmModel {
    /** The next free id. */
    fun incrementaID(): Long = (ZdDialInfo().queryAll().maxOfOrNull { it.id } ?: 0) + 1
}
