package com.alveria.lib_common.widgets.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a vertical list of cards: [itemSpace] px above each item and below the last one, and
 * [sideSpace] px at the left and right.
 */
class LinearDecoration(private val itemSpace: Int, private val sideSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = position != RecyclerView.NO_POSITION && position == state.itemCount - 1
        outRect.set(sideSpace, itemSpace, sideSpace, if (last) itemSpace else 0)
    }
}
