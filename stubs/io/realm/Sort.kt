// Stand-in for Realm's Sort (io.realm): the order of a sorted query.
package io.realm

enum class Sort { ASCENDING, DESCENDING }
