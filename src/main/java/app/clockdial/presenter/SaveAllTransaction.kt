package app.clockdial.presenter

import com.vicpin.krealmextensions.d
import com.vicpin.krealmextensions.f
import com.vicpin.krealmextensions.h
import io.realm.Realm
import io.realm.RealmModel

class SaveAllTransaction(val saveAll: Collection<RealmModel>) : (Realm) -> Unit  {
    override fun invoke(realm: Realm) {
        // Needs a non-empty collection, because first() throws NoSuchElementException on empty
        // input.
        if (saveAll.first().h()) {
            saveAll.f(realm)
        }
        saveAll.forEach {
            if (it.d(realm)) {
                realm.t(it)
            } else {
                realm.r(it)
            }
        }
    }
}
