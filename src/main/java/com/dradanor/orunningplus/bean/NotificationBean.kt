package com.dradanor.orunningplus.bean

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey

/** Whether notifications of one app package are passed on to the watch. */
open class NotificationBean(
    @PrimaryKey var pkg: String = "",
    var isOpen: Boolean = true
) : RealmModel {
    override fun toString() = "NotificationBean($pkg, $isOpen)"
}
