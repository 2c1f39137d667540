package com.dradanor.orunningplus

import android.app.Application
import android.content.Context
import b.n.f.y.k
import io.realm.Realm

/**
 * The application. Screens and helpers reach the context and the remote-config values through its
 * companion, in Kotlin as OSportApplciation.getContext() or instance.context, in Java as Companion.
 */
class OSportApplciation : Application() {
    override fun onCreate() {
        super.onCreate()
        app = this
        Realm.init(this)
    }

    companion object {
        private lateinit var app: OSportApplciation

        val instance: Companion
            get() = this

        @get:JvmName("contextValue")
        val context: Context
            get() = app

        fun context(): Context = app

        fun getContext(): Context = app

        fun getConfig(): k = k.a()

        fun getConfigString(key: String): String = getConfig().c(key)
    }
}
