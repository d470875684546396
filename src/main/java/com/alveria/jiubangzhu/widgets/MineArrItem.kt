/*
 * Shows one settings row: it inflates its layout, then reads its title, icon and split-line flag
 * once from XML attributes. Status text and colour are left blank until callers set them, either
 * through setStatus and setStatusColor or through the status and statusColor properties that
 * forward to them.
 */
package com.alveria.jiubangzhu.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alveria.jiubangzhu.R

class MineArrItem(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    
    private val ivTag: ImageView
    private val tvTitle: TextView
    private val tvStatus : TextView
    private val vSplitLine : View
    init {
        inflate(context, R.layout.widget_mine_arr_item, this)
        ivTag = findViewById(R.id.ivTag)
        tvTitle = findViewById(R.id.tvTitle)
        tvStatus = findViewById(R.id.tvStatus)
        vSplitLine = findViewById(R.id.vSplitLine)
        // With no attributes, as when built in code, the row keeps whatever the inflated layout
        // shows.
        attrs?.let { attributeSet ->
            getContext().obtainStyledAttributes(attributeSet, R.styleable.MineArrItem,0, 0).let {
                tvTitle.text = it.getString(R.styleable.MineArrItem_titleTxt)
                // The -1 default marks an absent icon, so the layout's own image is left in place.
                val tagResId = it.getResourceId(R.styleable.MineArrItem_arrIcon,-1)
                if (tagResId != -1)
                    ivTag.setImageResource(tagResId)
                // The default of true shows the split line unless the attribute sets it false.
                it.getBoolean(R.styleable.MineArrItem_showSplitLine,true).let {
                    vSplitLine.visibility = if (it) View.VISIBLE else View.GONE
                }
                // The typed array is recycled only after every read, because reading it afterwards
                // is not allowed.
                it.recycle()
            }
        }
    }
    
    fun setStatus(statusName: String) {
        tvStatus.text = statusName
    }
    fun setStatusColor(color: Int) {
        tvStatus.setTextColor(color)
    }

    // the construction mine screens assign these as properties; the setters keep the names above free
    var status: String
        get() = tvStatus.text.toString()
        /**
         * Without this name the setter would compile to setStatus(String), the same JVM signature
         * as the function above.
         */
        @JvmName("assignStatus") set(value) = setStatus(value)
    var statusColor: Int
        get() = tvStatus.currentTextColor
        @JvmName("assignStatusColor") set(value) = setStatusColor(value)
    
}
