package com.alveria.lib_common.widgets.bsview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alveria.lib_common.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * A SmartRefreshLayout around a RecyclerView that pages its list: it asks its listener for page N of
 * pageSize items on first load, refresh and load-more, and the host answers with handleSuccess or
 * handleError. The RecyclerView's adapter must be a BaseQuickAdapter of BaseListBean items.
 */
class BZPageRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface IPageRecyclerViewListener {
        /** [page] is 1-based, [pageNum] is the page size. */
        fun onLoad(page: Int, pageNum: Int)
    }

    @get:JvmName("recyclerView")
    val recyclerView: RecyclerView

    @get:JvmName("refreshLayout")
    val refreshLayout: SmartRefreshLayout

    @get:JvmName("pageListener")
    @set:JvmName("pageListener")
    var listener: IPageRecyclerViewListener? = null

    /** Items asked for per page; a shorter page is the last one. */
    private var pageSize = 10

    /** The last page shown. */
    private var page = 0

    /** The page asked for and not yet answered. */
    private var loadingPage = 1

    init {
        inflate(context, R.layout.widget_page_recyclerview, this)
        recyclerView = findViewById(R.id.recyclerView)
        refreshLayout = findViewById(R.id.refreshLayout)
        recyclerView.layoutManager = LinearLayoutManager(context)
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.BZPageRecyclerView)
            pageSize = array.getInt(R.styleable.BZPageRecyclerView_page_number, pageSize)
            array.recycle()
        }
        refreshLayout.setRefreshHeader(StateText(context, "下拉刷新", "释放立即刷新", "正在刷新..."))
        refreshLayout.setRefreshFooter(StateText(context, "上拉加载更多", "释放立即加载", "正在加载..."))
        refreshLayout.setOnRefreshListener { load(1) }
        refreshLayout.setOnLoadMoreListener { load(page + 1) }
    }

    fun getRecyclerView(): RecyclerView = recyclerView

    fun getRefreshLayout(): SmartRefreshLayout = refreshLayout

    fun setListener(listener: IPageRecyclerViewListener?) {
        this.listener = listener
    }

    fun setPageNumber(pageNumber: Int) {
        pageSize = pageNumber
    }

    /** Pulls to refresh (animated), which loads page 1; without the gesture enabled it loads page 1 directly. */
    fun refresh() {
        if (!refreshLayout.autoRefresh()) loadFirst()
    }

    /** Loads page 1 without the refresh gesture. */
    fun loadFirst() {
        load(1)
    }

    private fun load(page: Int) {
        loadingPage = page
        if (page == 1) refreshLayout.resetNoMoreData()
        listener?.onLoad(page, pageSize)
    }

    /** Shows a page: page 1 replaces the list, later pages are appended; a short page ends load-more. */
    fun handleSuccess(list: List<BaseListBean>) {
        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as? BaseQuickAdapter<BaseListBean, *>
        installEmptyView(adapter)
        if (loadingPage == 1) adapter?.setList(list) else adapter?.addData(list)
        page = loadingPage
        refreshLayout.finishRefresh()
        if (list.size < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            refreshLayout.finishLoadMore()
        }
    }

    /** An empty list says so, unless the host has given the adapter an empty view of its own. */
    private fun installEmptyView(adapter: BaseQuickAdapter<BaseListBean, *>?) {
        if (adapter == null || (adapter.emptyLayout?.childCount ?: 0) > 0) return
        val empty = TextView(context)
        empty.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        empty.gravity = Gravity.CENTER
        empty.setTextColor(0xFF999999.toInt())
        empty.textSize = 14f
        empty.text = "暂无数据"
        adapter.setEmptyView(empty)
    }

    /** Keeps what is shown and stays on the last page shown. */
    fun handleError() {
        @Suppress("UNCHECKED_CAST")
        installEmptyView(recyclerView.adapter as? BaseQuickAdapter<BaseListBean, *>)
        loadingPage = page
        refreshLayout.finishRefresh(false)
        refreshLayout.finishLoadMore(false)
    }

    /** The pull header and load-more footer: one line of text for the state (the kernel has no UI of its own). */
    private class StateText(context: Context, private val pull: String, private val release: String, private val loading: String) :
        SimpleComponent(context, null, 0), RefreshHeader, RefreshFooter {

        private val text = TextView(context)
        private var noMoreData = false

        init {
            val padding = (16 * resources.displayMetrics.density).toInt()
            text.setPadding(0, padding, 0, padding)
            text.gravity = Gravity.CENTER
            text.setTextColor(0xFF999999.toInt())
            text.textSize = 13f
            text.text = pull
            addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }

        override fun onStateChanged(layout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            if (noMoreData) return
            text.text = when (newState) {
                RefreshState.ReleaseToRefresh, RefreshState.ReleaseToLoad -> release
                RefreshState.Refreshing, RefreshState.Loading, RefreshState.RefreshReleased, RefreshState.LoadReleased -> loading
                else -> pull
            }
        }

        override fun setNoMoreData(noMoreData: Boolean): Boolean {
            this.noMoreData = noMoreData
            text.text = if (noMoreData) "没有更多数据了" else pull
            return true
        }
    }
}
