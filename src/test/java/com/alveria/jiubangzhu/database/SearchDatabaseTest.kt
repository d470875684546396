/*
 * Stores seller search history through SearchDatabase's DAO, inserting a name only if it isn't
 * stored yet and running every DAO call on a worker thread.
 */
package com.alveria.jiubangzhu.database

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** Seller search history, kept as SellerOrderListFragment keeps it: off the main thread, no repeats. */
@RunWith(RobolectricTestRunner::class)
class SearchDatabaseTest {

    /**
     * get blocks the test until the block finishes and rethrows any failure wrapped in
     * ExecutionException.
     */
    private fun <T> onIoThread(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun insertHistory(dao: SearchItemDao, str: String) {
        // Reads the whole list before each insert to skip names already stored.
        if (dao.searchItemList.none { it.name == str }) dao.insertSearchItem(SearchItem(str))
    }

    @Test
    fun keepsReadsAndClearsSearchHistory() {
        val dao = SearchDatabase.getInstance(RuntimeEnvironment.getApplication()).searchItemDao()
        val names = onIoThread {
            listOf("粤A12345", "李师傅", "粤A12345").forEach { insertHistory(dao, it) }
            dao.searchItemList
        }
        // The repeated name is kept once, and the names stay in insertion order.
        assertEquals(listOf("粤A12345", "李师傅"), names.map { it.name })
        // Ids start at 1 or above, and the first-inserted row has the smaller id.
        assertTrue(names[0].id in 1 until names[1].id)

        assertTrue(onIoThread { dao.deleteAllSearchItem(); dao.searchItemList }.isEmpty())
    }
}
