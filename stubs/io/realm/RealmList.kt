// Stand-in for Realm's RealmList (io.realm): a list field of a stored object.
package io.realm

open class RealmList<E> : ArrayList<E>()
