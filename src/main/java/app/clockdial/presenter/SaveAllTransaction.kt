/*
 * Realm transaction body that copies a collection of models into the given Realm, inserting or
 * updating rows that have a primary key and inserting the rest.
 */
package app.clockdial.presenter

import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import io.realm.Realm
import io.realm.RealmModel

class SaveAllTransaction(val saveAll: Collection<RealmModel>) : (Realm) -> Unit  {
    override fun invoke(realm: Realm) {
        // The collection must not be empty, because first() throws on an empty one.
        if (saveAll.first().isAutoIncrementPK()) {
            saveAll.initPk(realm)
        }
        saveAll.forEach {
            if (it.hasPrimaryKey(realm)) {
                realm.copyToRealmOrUpdate(it)
            } else {
                realm.copyToRealm(it)
            }
        }
    }
}
