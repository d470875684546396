/*
 * A plain stand-in for MPAndroidChart's pie chart (com.github.mikephil.charting.charts.PieChart), written
 * from the app's caller (ui/store/message/MessageStaticsFragment.kt, FragmentMessageStaticsBinding): a view
 * that draws its data's entries as plain arcs (a ring when the hole is on), each slice's value through the
 * data's formatter, as a percentage of the total when percent values are on. Touch, centre text and entry
 * labels are settings it keeps but does not act on.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    val legend = Legend()
    val description = Description()
    var data: PieData? = null
    var isDrawHoleEnabled = true
    /** In percent of the radius. */
    var holeRadius = 50f

    private var touchEnabled = true
    private var percentValues = false
    private var centerText = true
    private var entryLabels = true
    private var holeColor = Color.WHITE
    private var transparentCircleAlpha = 100
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setUsePercentValues(enabled: Boolean) {
        percentValues = enabled
    }

    fun setDrawCenterText(enabled: Boolean) {
        centerText = enabled
    }

    fun setDrawEntryLabels(enabled: Boolean) {
        entryLabels = enabled
    }

    fun setHoleColor(color: Int) {
        holeColor = color
    }

    /**
     * This stub only stores the alpha and draws no translucent circle around the hole, while
     * MPAndroidChart draws one at this alpha.
     */
    fun setTransparentCircleAlpha(alpha: Int) {
        transparentCircleAlpha = alpha
    }

    /**
     * This stub ignores both offsets, while MPAndroidChart moves the centre text by them.
     */
    fun setCenterTextOffset(x: Float, y: Float) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        val entries = data.dataSet.entries
        val total = entries.sumOf { it.value.toDouble() }.toFloat()
        if (total <= 0f) return
        val radius = min(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        val colors = data.dataSet.sliceColors
        val space = data.dataSet.sliceSpace
        var start = -90f
        paint.style = Paint.Style.FILL
        entries.forEachIndexed { i, entry ->
            val sweep = entry.value / total * 360f
            paint.color = colors[i % colors.size]
            // This stub subtracts the slice space from each sweep as degrees, while MPAndroidChart
            // measures slice space in dp.
            canvas.drawArc(oval, start + space / 2, (sweep - space).coerceAtLeast(0f), true, paint)
            start += sweep
        }
        val hole = if (isDrawHoleEnabled) radius * holeRadius / 100f else 0f
        if (hole > 0f) {
            paint.color = holeColor
            canvas.drawCircle(cx, cy, hole, paint)
        }
        if (!data.drawsValues) return
        paint.color = data.valueColor
        // This stub scales the value text size as sp, while MPAndroidChart converts it as dp.
        paint.textSize = data.valueSize * resources.displayMetrics.scaledDensity
        paint.textAlign = Paint.Align.CENTER
        start = -90f
        val textRadius = (radius + hole) / 2f
        entries.forEach { entry ->
            val sweep = entry.value / total * 360f
            val angle = Math.toRadians((start + sweep / 2).toDouble())
            val value = if (percentValues) entry.value / total * 100f else entry.value
            canvas.drawText(data.format(value), cx + textRadius * cos(angle).toFloat(), cy + textRadius * sin(angle).toFloat(), paint)
            start += sweep
        }
    }
}
