package com.alveria.lib_common.widgets.bottombar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row of BottomBarTabs, one of them selected. Clicking a tab (or setCurrentItem) selects it; the
 * listener may refuse a selection by returning false from onTabSelected.
 */
class BottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnTabSelectedListener {
        /** [position] is about to become the selected tab; false keeps [prePosition] selected. */
        fun onTabSelected(position: Int, prePosition: Int): Boolean
        fun onTabUnselected(position: Int)
        fun onTabReselected(position: Int)
    }

    private val tabs = mutableListOf<BottomBarTab>()
    private var listener: OnTabSelectedListener? = null
    private var currentPosition = -1

    init {
        orientation = HORIZONTAL
    }

    fun addItem(tab: BottomBarTab): BottomBar {
        tab.tabPosition = tabs.size
        tab.setOnClickListener { select(tab.tabPosition) }
        tabs.add(tab)
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        return this
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        this.listener = listener
    }

    fun setCurrentItem(index: Int) {
        select(index)
    }

    fun getItem(index: Int): BottomBarTab = tabs[index]

    private fun select(position: Int) {
        if (position !in tabs.indices) return
        val pre = currentPosition
        if (position == pre) {
            listener?.onTabReselected(position)
            return
        }
        if (listener?.onTabSelected(position, pre) == false) return
        if (pre in tabs.indices) {
            tabs[pre].isSelected = false
            listener?.onTabUnselected(pre)
        }
        tabs[position].isSelected = true
        currentPosition = position
    }
}
