// Stand-in for the Realm database (io.realm), which no registry here serves: an in-memory object
// store. Saved objects are copied in and copied out, so a caller edits its copy until it saves.
package io.realm

import android.content.Context
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier

class Realm private constructor(private val objects: MutableList<RealmModel>) {

    /** Replaces the stored object with the same @PrimaryKey, else adds it. */
    fun copyToRealmOrUpdate(model: RealmModel) {
        val key = primaryKeyField(model.javaClass)
        if (key != null) {
            objects.removeAll { it.javaClass == model.javaClass && key.get(it) == key.get(model) }
        }
        copyToRealm(model)
    }

    fun copyToRealm(model: RealmModel) {
        objects.add(copy(model))
    }

    fun <T : RealmModel> where(type: Class<T>): RealmQuery<T> = RealmQuery(type, this)

    internal fun <T : RealmModel> all(type: Class<T>): List<T> =
        objects.filter { it.javaClass == type }.map { type.cast(copy(it)) }

    internal fun <T : RealmModel> delete(query: RealmQuery<T>) {
        objects.removeAll { query.matches(it) }
    }

    companion object {
        private val stores = HashMap<String, MutableList<RealmModel>>()
        private var defaultConfiguration: RealmConfiguration? = null

        /** Called once by the application: starts an empty default store. */
        @JvmStatic
        fun init(context: Context) {
            synchronized(stores) {
                stores.clear()
                defaultConfiguration = RealmConfiguration("default.realm")
            }
        }

        @JvmStatic
        fun getInstance(config: RealmConfiguration): Realm = synchronized(stores) {
            Realm(stores.getOrPut(config.name) { java.util.Collections.synchronizedList(ArrayList()) })
        }

        @JvmStatic
        fun getDefaultInstance(): Realm =
            getInstance(defaultConfiguration ?: throw IllegalStateException("Call Realm.init(context) first"))

        fun primaryKeyField(type: Class<*>): Field? =
            fields(type).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

        internal fun fields(type: Class<*>): List<Field> =
            generateSequence(type) { it.superclass }.takeWhile { it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) }
                .onEach { it.isAccessible = true }
                .toList()

        private fun copy(model: RealmModel): RealmModel {
            val out = model.javaClass.getDeclaredConstructor().newInstance()
            for (f in fields(model.javaClass)) f.set(out, f.get(model))
            return out
        }
    }
}
