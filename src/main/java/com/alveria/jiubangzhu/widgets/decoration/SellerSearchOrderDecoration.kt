package com.alveria.jiubangzhu.widgets.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The seller order search list's spacing: like LinearDecoration ([itemSpace] px above each order and
 * below the last, [sideSpace] px at the sides), but the search-history header keeps the full width.
 */
class SellerSearchOrderDecoration(private val itemSpace: Int, private val sideSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val headers = (parent.adapter as? BaseQuickAdapter<*, *>)?.headerLayoutCount ?: 0
        if (position == RecyclerView.NO_POSITION || position < headers) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val last = position == state.itemCount - 1
        outRect.set(sideSpace, itemSpace, sideSpace, if (last) itemSpace else 0)
    }
}
