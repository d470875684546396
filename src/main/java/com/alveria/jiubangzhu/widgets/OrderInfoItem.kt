/*
 * Shows one title-and-content line of an order. The title and content colour come from XML
 * attributes once, at construction. The content text and both colours can be changed later through
 * the setters.
 */
package com.alveria.jiubangzhu.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.alveria.jiubangzhu.R

/**
 * 订单单项
 */
class OrderInfoItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    
    private val tvTitle: TextView
    private val tvContent: TextView
    
    init {
        inflate(context, R.layout.widget_order_detail_item, this)
        tvTitle = findViewById(R.id.tvTitle)
        tvContent = findViewById(R.id.tvContent)
        // Without attributes the title stays as the layout sets it and the content keeps the
        // layout's colour.
        if (attrs != null) {
            // This local shadows the constructor parameter and holds the typed array that is
            // recycled below.
            val attrs = context.obtainStyledAttributes(attrs, R.styleable.OrderInfoItem, 0, 0)
            tvTitle.text = attrs.getString(R.styleable.OrderInfoItem_title)
            // If contentTextColor is not set, the colour falls back to the app's
            // orderInfoTextColor resource.
            tvContent.setTextColor(
                attrs.getColor(
                    R.styleable.OrderInfoItem_contentTextColor,
                    context.getColor(R.color.orderInfoTextColor)
                )
            )
            attrs.recycle()
        }
    }
    
    fun setContent(content : String?){
        tvContent.text = content
    }
    
    /**
     * TextView stores null text as empty, so after setContent(null) this returns "".
     */
    fun getContent() : String{
        return tvContent.text.toString()
    }
    
    fun setTitleColor(color: Int){
        tvTitle.setTextColor(color)
    }
    
    fun setContentColor(color: Int){
        tvContent.setTextColor(color)
    }
}
