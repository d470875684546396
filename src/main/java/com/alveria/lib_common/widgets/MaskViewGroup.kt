/*
 * Paints a rounded, optionally shadowed rectangle inside the view's padding and lets FrameLayout
 * lay out and draw the children on top of it. The constructor reads the style once into the paint,
 * the corner radius and the padding. onDraw then only recomputes the rectangle from the current
 * size and padding.
 */
package com.alveria.lib_common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alveria.lib_common.R

/**
 * A container that draws a rounded card with a shadow behind its children. Styleable MaskViewGroup:
 * containerCornerRadius, containerShowColor (card colour), containerShadowColor, containerShadowRadius,
 * deltaX/deltaY (shadow offset), containerDeltaLength[Top|Bottom|Left|Right] (room left for the shadow,
 * applied as padding), enable (draw the shadow).
 */
class MaskViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cornerRadius: Float
    private val rect = RectF()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaskViewGroup)
        val density = resources.displayMetrics.density
        cornerRadius = array.getDimension(R.styleable.MaskViewGroup_containerCornerRadius, 5 * density)
        val delta = array.getDimensionPixelSize(R.styleable.MaskViewGroup_containerDeltaLength, (5 * density).toInt())
        // Each side falls back to containerDeltaLength, which itself defaults to 5dp; at density 3
        // that is 15px on every side.
        val left = array.getDimensionPixelSize(R.styleable.MaskViewGroup_containerDeltaLengthLeft, delta)
        val top = array.getDimensionPixelSize(R.styleable.MaskViewGroup_containerDeltaLengthTop, delta)
        val right = array.getDimensionPixelSize(R.styleable.MaskViewGroup_containerDeltaLengthRight, delta)
        val bottom = array.getDimensionPixelSize(R.styleable.MaskViewGroup_containerDeltaLengthBottom, delta)
        paint.color = array.getColor(R.styleable.MaskViewGroup_containerShowColor, Color.WHITE)
        if (array.getBoolean(R.styleable.MaskViewGroup_enable, true)) {
            paint.setShadowLayer(
                array.getDimension(R.styleable.MaskViewGroup_containerShadowRadius, 5 * density),
                array.getDimension(R.styleable.MaskViewGroup_deltaX, 0f),
                array.getDimension(R.styleable.MaskViewGroup_deltaY, 0f),
                array.getColor(R.styleable.MaskViewGroup_containerShadowColor, 0x1A000000)
            )
        }
        array.recycle()
        // The padding insets both the children and the card, so the band around the card is where
        // the shadow shows.
        setPadding(left, top, right, bottom)
        // A shadow layer on a drawn shape is rendered with hardware acceleration only on newer
        // Android versions; the software layer makes it draw on all of them.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // FrameLayout skips onDraw by default; without this call the card would not be painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        // The card is drawn first, so the children, which are painted after onDraw, sit over it.
        super.onDraw(canvas)
    }
}
