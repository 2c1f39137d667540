package com.dradanor.orunningplus.bean

/** One day of a running plan, by its year, month and day. */
class PlanDayItemBean {
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
}
