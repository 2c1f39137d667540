// Stand-in for krealmextensions (com.vicpin.krealmextensions), which no registry here serves,
// under the shrunk names its callers use: Kotlin extensions that save, query and delete a
// RealmModel in the Realm its class is configured for (RealmConfigStore), else the default one.
package com.vicpin.krealmextensions

import a0.d.g1
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery

/** Marks a numeric @PrimaryKey field that f() fills with the next free value. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoIncrementPK

object RealmConfigStore {
    val configs = HashMap<Class<*>, RealmConfiguration>()

    fun a(type: Class<*>): RealmConfiguration? = configs[type]
}

private fun realmFor(type: Class<*>): Realm =
    RealmConfigStore.a(type)?.let { Realm.getInstance(it) } ?: Realm.getDefaultInstance()

/** Saves this object: replaces the stored one with the same primary key, else adds it. */
fun <T : RealmModel> T.a() {
    val realm = realmFor(javaClass)
    if (d(realm)) realm.t(this) else realm.r(this)
}

/** Saves this object, like a(). */
fun <T : RealmModel> T.p() = a()

/** Deletes every stored object of this class. */
fun <T : RealmModel> T.c() = b { }

/** Deletes the stored objects of this class that match the query. */
fun <T : RealmModel> T.b(query: RealmQuery<T>.() -> Unit) =
    realmFor(javaClass).where(javaClass).apply(query).deleteAll()

/** The stored objects of this class that match the query. */
fun <T : RealmModel> T.j(query: RealmQuery<T>.() -> Unit): List<T> =
    realmFor(javaClass).where(javaClass).apply(query).findAll()

fun <T : RealmModel> T.query(query: RealmQuery<T>.() -> Unit): List<T> = j(query)

/** Every stored object of this class. */
fun <T : RealmModel> T.k(): List<T> = j { }

/** The first stored object of this class, or null. */
fun <T : RealmModel> T.l(): T? = k().firstOrNull()

/** The matching objects sorted by a field. */
fun <T : RealmModel> T.o(field: String, sort: g1, query: RealmQuery<T>.() -> Unit): List<T> {
    val f = Realm.fields(javaClass).first { it.name == field }
    @Suppress("UNCHECKED_CAST")
    val sorted = j(query).sortedWith(compareBy { f.get(it) as Comparable<Any>? })
    return if (sort == g1.ASCENDING) sorted else sorted.reversed()
}

/** Whether this class has a primary key. */
fun RealmModel.d(realm: Realm): Boolean = Realm.primaryKeyField(javaClass) != null

/** Whether this class's primary key is filled automatically. */
fun RealmModel.h(): Boolean =
    Realm.primaryKeyField(javaClass)?.isAnnotationPresent(AutoIncrementPK::class.java) == true

/** Gives each object of an auto-increment class the next free primary key. */
fun Collection<RealmModel>.f(realm: Realm) {
    forEach { model ->
        val key = Realm.primaryKeyField(model.javaClass) ?: return@forEach
        val used = realm.where(model.javaClass).findAll().map { (key.get(it) as Number).toLong() } +
            filter { it !== model && it.javaClass == model.javaClass }.map { (key.get(it) as Number).toLong() }
        val next = (used.maxOrNull() ?: 0L) + 1
        key.set(model, if (key.type == Int::class.javaPrimitiveType || key.type == Int::class.javaObjectType) next.toInt() else next)
    }
}

/** Runs the transaction on this Realm. */
fun Realm.q(transaction: (Realm) -> Unit) = transaction(this)
