// Stand-in for the shrunk name of Firebase Remote Config (b.n.f.y.k): a() is the instance,
// c(key) a value; both read the same shipped defaults as FirebaseRemoteConfig.
package b.n.f.y

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class k private constructor() : FirebaseRemoteConfig() {
    fun c(key: String): String = getString(key)

    companion object {
        private val instance by lazy { k() }

        @JvmStatic
        fun a(): k = instance
    }
}
