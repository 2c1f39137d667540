// Stand-in for Realm's Sort (shrunk name a0.d.g1): the order of a sorted query.
package a0.d

enum class g1 { ASCENDING, DESCENDING }
