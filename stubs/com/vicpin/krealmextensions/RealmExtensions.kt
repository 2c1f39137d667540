// Stand-in for krealmextensions (com.vicpin.krealmextensions), which no registry here serves:
// Kotlin extensions that save, query and delete a RealmModel in the Realm its class is configured
// for (RealmConfigStore), else the default one.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.Sort

/** Marks a numeric @PrimaryKey field that initPk() fills with the next free value. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoIncrementPK

object RealmConfigStore {
    val configs = HashMap<Class<*>, RealmConfiguration>()

    fun fetchConfiguration(type: Class<*>): RealmConfiguration? = configs[type]
}

private fun realmFor(type: Class<*>): Realm =
    RealmConfigStore.fetchConfiguration(type)?.let { Realm.getInstance(it) } ?: Realm.getDefaultInstance()

/** Saves this object: replaces the stored one with the same primary key, else adds it. */
fun <T : RealmModel> T.save() {
    val realm = realmFor(javaClass)
    if (hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(this) else realm.copyToRealm(this)
}

/** Deletes every stored object of this class. */
fun <T : RealmModel> T.deleteAll() = delete { }

/** Deletes the stored objects of this class that match the query. */
fun <T : RealmModel> T.delete(query: RealmQuery<T>.() -> Unit) =
    realmFor(javaClass).where(javaClass).apply(query).deleteAll()

/** The stored objects of this class that match the query. */
fun <T : RealmModel> T.query(query: RealmQuery<T>.() -> Unit): List<T> =
    realmFor(javaClass).where(javaClass).apply(query).findAll()

/** Every stored object of this class. */
fun <T : RealmModel> T.queryAll(): List<T> = query { }

/** The first stored object of this class, or null. */
fun <T : RealmModel> T.queryFirst(): T? = queryAll().firstOrNull()

/** The matching objects sorted by a field. */
fun <T : RealmModel> T.querySorted(field: String, sort: Sort, query: RealmQuery<T>.() -> Unit): List<T> {
    val f = Realm.fields(javaClass).first { it.name == field }
    @Suppress("UNCHECKED_CAST")
    val sorted = realmFor(javaClass).where(javaClass).apply(query).findAll().sortedWith(compareBy { f.get(it) as Comparable<Any>? })
    return if (sort == Sort.ASCENDING) sorted else sorted.reversed()
}

/** Whether this class has a primary key. */
fun RealmModel.hasPrimaryKey(realm: Realm): Boolean = Realm.primaryKeyField(javaClass) != null

/** Whether this class's primary key is filled automatically. */
fun RealmModel.isAutoIncrementPK(): Boolean =
    Realm.primaryKeyField(javaClass)?.isAnnotationPresent(AutoIncrementPK::class.java) == true

/** Gives each object of an auto-increment class the next free primary key. */
fun Collection<RealmModel>.initPk(realm: Realm) {
    forEach { model ->
        val key = Realm.primaryKeyField(model.javaClass) ?: return@forEach
        val used = realm.where(model.javaClass).findAll().map { (key.get(it) as Number).toLong() } +
            filter { it !== model && it.javaClass == model.javaClass }.map { (key.get(it) as Number).toLong() }
        val next = (used.maxOrNull() ?: 0L) + 1
        key.set(model, if (key.type == Int::class.javaPrimitiveType || key.type == Int::class.javaObjectType) next.toInt() else next)
    }
}

/** Runs the transaction on this Realm. */
fun Realm.transaction(transaction: (Realm) -> Unit) = transaction(this)
