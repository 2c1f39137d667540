// Stand-in for Firebase Remote Config, a sign-in/cloud service not rebuilt here: the values are
// the defaults the app ships in remote_config_defaults.properties (its Java resources); a key
// with no value gives "", as the real service does.
package com.google.firebase.remoteconfig

import java.util.Properties

open class FirebaseRemoteConfig protected constructor() {
    private val values = Properties().apply {
        FirebaseRemoteConfig::class.java.getResourceAsStream("/remote_config_defaults.properties")
            ?.use { load(it) }
    }

    fun getString(key: String): String = values.getProperty(key, "")

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = b.n.f.y.k.a()
    }
}
