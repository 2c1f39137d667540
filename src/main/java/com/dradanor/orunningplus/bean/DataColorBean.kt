package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmModel

/** The stored colour theme; screens read the first record, and with none keep their defaults. */
open class DataColorBean : RealmModel {
    var mainColor: String? = null
    var tabbarBackgroundColor: String? = null
    var tabbarSelectColor: String? = null
    var tabbarUnselectColor: String? = null
    var backGroundColorLists: RealmList<String>? = null
    var grayTextColor: String? = null
    var globalTextColor: String? = null
    var homeCellBackColor: String? = null
    var imagePath: String? = null
    var themeName: String? = null
    var imageName: String? = null
    var navBackColor: String? = null
    var navImageColor: String? = null
    var navTextColor: String? = null
}
