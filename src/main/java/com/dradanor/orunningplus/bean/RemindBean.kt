package com.dradanor.orunningplus.bean

/** A reminder, by its type. */
class RemindBean {
    var type: Int = 0
}
