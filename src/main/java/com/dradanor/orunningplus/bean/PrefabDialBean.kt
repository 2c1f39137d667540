package com.dradanor.orunningplus.bean

import io.realm.RealmModel

/** A cached fixed dial of the dial server; id is the dial's number as decimal text. */
open class PrefabDialBean(
    var id: String? = null,
    var adapterID: String? = null,
    var dialName: String? = null,
    var dialSize: String? = null,
    var dialPreviewPath: String? = null,
    var dialFilePath: String? = null,
    var appDescribe: String? = null
) : RealmModel {
    override fun toString() = "PrefabDialBean($id, $dialName, $dialPreviewPath)"
}
