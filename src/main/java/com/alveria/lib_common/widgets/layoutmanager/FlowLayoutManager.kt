/*
 * Adds and places every item on each layout pass, recording one scroll offset and the total
 * content height. scrollVerticallyBy only shifts the attached children by the clamped delta and
 * never lays out again, so scrolling depends on onLayoutChildren having added all items.
 */
package com.alveria.lib_common.widgets.layoutmanager

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out left to right, wrapping to a new row when one does not fit (tags, search history).
 * Rows are as tall as their tallest item; the list scrolls vertically.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    private var scrollOffset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0) {
            contentHeight = 0
            scrollOffset = 0
            return
        }
        val maxRight = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until state.itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
            // The x > paddingLeft test keeps an item wider than the row on the current empty row
            // instead of leaving an empty row before it. With maxRight 300, x 200 and w 150, 350 >
            // 300 wraps.
            if (x + w > maxRight && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            // Content coordinates are shifted up by the scroll in effect before this pass.
            layoutDecoratedWithMargins(child, x, y - scrollOffset, x + w, y + h - scrollOffset)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        contentHeight = y + rowHeight + paddingBottom
        val laidOutOffset = scrollOffset
        // A shrunken list pulls the offset back into range: offset 500, content 400 and height 300
        // give 100, and the children move down by 400.
        scrollOffset = scrollOffset.coerceIn(0, maxOf(0, contentHeight - height))
        offsetChildrenVertical(laidOutOffset - scrollOffset)
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val max = maxOf(0, contentHeight - height)
        // With offset 90, max 100 and dy 30, only 10 is consumed; returning less than dy tells
        // RecyclerView the edge was reached.
        val consumed = (scrollOffset + dy).coerceIn(0, max) - scrollOffset
        scrollOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
