package com.dradanor.orunningplus.bean

import io.realm.RealmModel

/** A mass (market) dial of the dial server, kept for the watch with this mac address. */
open class ZdDialCustomEntity(
    var macAddress: String? = null,
    var dialId: Long = 0,
    var dialPreViewImg: String? = null
) : RealmModel {
    override fun toString() = "ZdDialCustomEntity($macAddress, $dialId, $dialPreViewImg)"
}
