/*
 * Checks that SaveAllTransaction, run inside a Realm transaction, stores every bean in its list,
 * and that a later list overwrites the record with the same key while the other records stay.
 */
package app.clockdial.presenter

import com.dradanor.orunningplus.bean.NotificationBean
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.transaction
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaveAllTransactionTest {
    @Test
    fun savesTheListAndASecondListReplacesByKey() {
        val realm = Realm.getDefaultInstance()
        realm.transaction(SaveAllTransaction(listOf(NotificationBean("a", true), NotificationBean("b", true))))
        // Key b comes again with isOpen false; the expected map shows it replaced rather than
        // added, and a left as it was.
        realm.transaction(SaveAllTransaction(listOf(NotificationBean("b", false))))

        val stored = NotificationBean().queryAll().associate { it.pkg to it.isOpen }
        assertEquals(mapOf("a" to true, "b" to false), stored)
    }
}
