// Stand-in for Realm's RealmList (shrunk name a0.d.v0): a list field of a stored object.
package a0.d

open class v0<E> : ArrayList<E>()
