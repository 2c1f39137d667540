// Stand-in for Realm's RealmModel (io.realm), which no registry here serves: the marker of a
// stored class.
package io.realm

interface RealmModel
