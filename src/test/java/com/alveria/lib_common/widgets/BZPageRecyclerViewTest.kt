/*
 * Drives BZPageRecyclerView through its IPageRecyclerViewListener. Each load request is recorded
 * in asked as (page, pageNum), and the test answers it with handleSuccess or handleError.
 * Load-more is started through refreshLayout.autoLoadMore. Pages hold ten items, so any page
 * shorter than ten marks the end.
 */
package com.alveria.lib_common.widgets

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView
import com.alveria.lib_common.widgets.bsview.BaseListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paging rules: page 1 replaces, later pages append, a short page ends load-more, an error keeps the list. */
@RunWith(RobolectricTestRunner::class)
class BZPageRecyclerViewTest {

    /**
     * The name makes the appended order checkable.
     */
    private class Item(val name: String) : BaseListBean

    /**
     * Binds each item's name into the stock one-line layout.
     */
    private class ItemAdapter : BaseQuickAdapter<Item, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: Item) {
            holder.setText(android.R.id.text1, item.name)
        }
    }

    private lateinit var view: BZPageRecyclerView
    private val adapter = ItemAdapter()
    private val asked = mutableListOf<Pair<Int, Int>>()

    /**
     * Items are numbered upward from from, so item 19 is the last item of the second page.
     */
    private fun page(from: Int, size: Int) = List(size) { Item("item ${from + it}") }

    /**
     * idleFor moves the looper's clock forward three seconds and runs what falls due, including
     * delayed posts of the refresh layout.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = BZPageRecyclerView(ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat_Light))
        activity.setContentView(view)
        view.recyclerView.adapter = adapter
        view.setListener(object : BZPageRecyclerView.IPageRecyclerViewListener {
            override fun onLoad(page: Int, pageNum: Int) {
                asked.add(page to pageNum)
            }
        })
        // After this idle asked is still empty, as the first test's listOf(1 to 10) shows, so
        // attaching the view and setting the listener start no load.
        idle()
    }

    private fun loadMore() {
        view.refreshLayout.autoLoadMore()
        idle()
    }

    @Test
    fun pagesAppendUntilAShortPage() {
        view.loadFirst()
        // loadFirst asks for page 1 at once, with a page size of 10.
        assertEquals(listOf(1 to 10), asked)
        view.handleSuccess(page(0, 10))
        assertEquals(10, adapter.data.size)
        // an empty list would say so
        assertEquals(1, adapter.emptyLayout?.childCount)

        loadMore()
        assertEquals(2 to 10, asked.last())
        view.handleSuccess(page(10, 10))
        idle()
        assertEquals(20, adapter.data.size)
        assertEquals("item 19", adapter.data[19].name)

        loadMore()
        assertEquals(3 to 10, asked.last())
        // 4 items out of 10 make a short page, giving 20 + 4 = 24 items in all.
        view.handleSuccess(page(20, 4))
        idle()
        assertEquals(24, adapter.data.size)

        // the short page was the last one: no more load-more
        assertFalse(view.refreshLayout.autoLoadMore())
        idle()
        // asked stays at 3, so no request for page 4 was made.
        assertEquals(3, asked.size)
    }

    @Test
    fun refreshStartsAgainFromPageOne() {
        view.loadFirst()
        view.handleSuccess(page(0, 10))
        loadMore()
        view.handleSuccess(page(10, 3))
        idle()

        // refresh goes back to page 1 whatever page load-more had reached.
        view.refresh()
        idle()
        assertEquals(1 to 10, asked.last())
        view.handleSuccess(page(100, 10))
        idle()
        assertEquals(listOf("item 100", "item 109"), listOf(adapter.data.first().name, adapter.data.last().name))
        // Page 1 replaces the list: the 13 earlier items are gone, and only items 100 to 109
        // remain.
        assertEquals(10, adapter.data.size)

        // load-more works again after the refresh
        loadMore()
        // The short page had ended load-more, and the refresh turns it back on, so numbering
        // starts again at 2.
        assertEquals(2 to 10, asked.last())
    }

    @Test
    fun anErrorKeepsWhatIsShownAndAsksForTheSamePageAgain() {
        view.loadFirst()
        view.handleSuccess(page(0, 10))
        loadMore()
        assertEquals(2 to 10, asked.last())
        // The error answers page 2 without moving the page counter on.
        view.handleError()
        idle()
        // The ten items already shown stay in place.
        assertEquals(10, adapter.data.size)

        loadMore()
        // The retry asks for page 2 again, not page 3.
        assertEquals(2 to 10, asked.last())
        view.handleSuccess(page(10, 10))
        idle()
        assertEquals(20, adapter.data.size)
    }
}
