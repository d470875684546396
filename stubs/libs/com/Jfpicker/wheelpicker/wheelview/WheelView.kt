/*
 * A plain stand-in for the Jfpicker wheel view (com.Jfpicker.wheelpicker.wheelview.WheelView), written from
 * the app's callers (dialog/BusinessHoursDialog.kt, DialogBusinessHoursBinding, the pickers): a flat
 * scrolling column of rows, one per adapter item shown through the formatter, with the selected row in the
 * middle between two divider lines. A tap on a row, or a scroll that settles, selects the row there and
 * tells the OnItemSelectedListener.
 */
package com.Jfpicker.wheelpicker.wheelview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.Jfpicker.wheelpicker.picker_base.WheelDataAdapter
import com.Jfpicker.wheelpicker.picker_base.WheelFormatter

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    interface OnItemSelectedListener {
        fun onItemSelected(wheelView: WheelView, position: Int)
        fun onScrollStatusChange(scrolling: Boolean)
    }

    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val dividerPaint = Paint()
    private var wheelAttrs = WheelAttrs.Builder().build()
    private var adapter = WheelDataAdapter()
    private var formatter = WheelFormatter { it.toString() }
    private var listener: OnItemSelectedListener? = null
    private var selected = 0
    private var scrolling = false
    private val settle = Runnable { settle() }

    init {
        isVerticalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        addView(column)
        setWillNotDraw(false)
    }

    private val rowHeight get() = (wheelAttrs.itemSize * resources.displayMetrics.density + 0.5f).toInt()

    fun setWheelAttrs(attrs: WheelAttrs) {
        wheelAttrs = attrs
        refresh()
    }

    fun setAdapter(adapter: WheelDataAdapter) {
        this.adapter = adapter
        selected = selected.coerceIn(0, (adapter.itemCount - 1).coerceAtLeast(0))
        refresh()
    }

    fun setFormatter(formatter: WheelFormatter) {
        this.formatter = formatter
        refresh()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    fun getCurrentItem(): Int = selected

    /** The selected item, or null when the wheel is empty. */
    fun getCurrentData(): Any? = adapter.getItem(selected)

    fun getItemCount(): Int = adapter.itemCount

    /** Selects a row without telling the listener, as a picker does for its default value. */
    fun setCurrentItem(position: Int) {
        selected = position.coerceIn(0, (adapter.itemCount - 1).coerceAtLeast(0))
        restyle()
        post { scrollTo(0, selected * rowHeight) }
    }

    /** Shows these items, selecting the first. */
    fun setData(items: List<*>) {
        adapter = WheelDataAdapter().apply { items.forEach { strs.add(it ?: "") } }
        selected = 0
        refresh()
        scrollTo(0, 0)
    }

    private fun refresh() {
        column.removeAllViews()
        val pad = wheelAttrs.itemCount * rowHeight
        column.setPadding(0, pad, 0, pad)
        for (position in 0 until adapter.itemCount) {
            column.addView(TextView(context).apply {
                text = formatter.formatItem(adapter.getItem(position)!!)
                textSize = wheelAttrs.textSize
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER_VERTICAL or when (wheelAttrs.textGravity) {
                    1 -> Gravity.START
                    3 -> Gravity.END
                    else -> Gravity.CENTER_HORIZONTAL
                }
                setOnClickListener { pick(position) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight))
        }
        restyle()
        requestLayout()
    }

    private fun restyle() {
        for (position in 0 until column.childCount) {
            val row = column.getChildAt(position) as TextView
            val centre = position == selected
            row.setTextColor(if (centre) wheelAttrs.textColorCenter else wheelAttrs.textColor)
            row.typeface = if (centre && wheelAttrs.centerTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        invalidate()
    }

    private fun pick(position: Int) {
        setCurrentItem(position)
        listener?.onItemSelected(this, selected)
    }

    private fun settle() {
        scrolling = false
        listener?.onScrollStatusChange(false)
        val position = ((scrollY + rowHeight / 2) / rowHeight).coerceIn(0, (adapter.itemCount - 1).coerceAtLeast(0))
        if (position != selected) pick(position) else scrollTo(0, selected * rowHeight)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (t == selected * rowHeight) return
        if (!scrolling) {
            scrolling = true
            listener?.onScrollStatusChange(true)
        }
        removeCallbacks(settle)
        postDelayed(settle, 150)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (wheelAttrs.itemCount * 2 + 1) * rowHeight
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        scrollTo(0, selected * rowHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        dividerPaint.color = wheelAttrs.dividerColor
        val top = (scrollY + wheelAttrs.itemCount * rowHeight).toFloat()
        canvas.drawLine(0f, top, width.toFloat(), top, dividerPaint)
        canvas.drawLine(0f, top + rowHeight, width.toFloat(), top + rowHeight, dividerPaint)
    }
}
