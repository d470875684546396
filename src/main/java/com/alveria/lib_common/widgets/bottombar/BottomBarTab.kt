package com.alveria.lib_common.widgets.bottombar

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alveria.lib_common.R

/**
 * One tab of the BottomBar: an icon over a title, each in its unselected/selected form
 * ([icons] and [colors] are [unselected, selected]), and an unread badge.
 */
class BottomBarTab(context: Context, private val icons: IntArray, title: String, private val colors: IntArray) :
    FrameLayout(context) {

    private val ivTabIcon: ImageView
    private val tvTabTitle: TextView
    private val tvTabNum: TextView

    /** The position in its BottomBar. */
    internal var tabPosition = -1

    /** The badge count; 0 or less hides the badge, more than 99 shows "99+". */
    @get:JvmName("unreadCount")
    @set:JvmName("unreadCount")
    var unreadCount = 0
        set(value) {
            field = value
            tvTabNum.text = if (value > 99) "99+" else value.toString()
            tvTabNum.visibility = if (value > 0) View.VISIBLE else View.GONE
        }

    init {
        inflate(context, R.layout.widget_bottom_bar_tab, this)
        ivTabIcon = findViewById(R.id.ivTabIcon)
        tvTabTitle = findViewById(R.id.tvTabTitle)
        tvTabNum = findViewById(R.id.tvTabNum)
        tvTabTitle.text = title
        isSelected = false
    }

    fun setUnreadCount(count: Int) {
        unreadCount = count
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val index = if (selected) 1 else 0
        ivTabIcon.setImageResource(icons[index])
        tvTabTitle.setTextColor(colors[index])
    }
}
