// Stand-in for Realm's RealmQuery (io.realm): conditions joined by AND.
package io.realm

class RealmQuery<T : RealmModel>(private val type: Class<T>, private val realm: Realm) {
    private val conditions = ArrayList<Pair<String, Any?>>()

    fun equalTo(field: String, value: Int?): RealmQuery<T> = apply { conditions.add(field to value) }

    fun equalTo(field: String, value: String?): RealmQuery<T> = apply { conditions.add(field to value) }

    internal fun matches(model: RealmModel): Boolean =
        model.javaClass == type && conditions.all { (name, value) ->
            Realm.fields(type).first { it.name == name }.get(model) == value
        }

    /**
     * Returns detached copies in a plain list, unlike Realm's live RealmResults.
     */
    fun findAll(): List<T> = realm.all(type).filter { matches(it) }

    fun deleteAll() = realm.delete(this)
}
