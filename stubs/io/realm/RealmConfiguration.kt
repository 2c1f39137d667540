// Stand-in for Realm's RealmConfiguration (io.realm): names one store.
package io.realm

class RealmConfiguration(val name: String)
