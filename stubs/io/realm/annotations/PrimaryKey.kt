// Stand-in for Realm's @PrimaryKey (io.realm.annotations): marks the field a save replaces by.
package io.realm.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
