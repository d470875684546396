package com.alveria.lib_common.widgets.loadingview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.alveria.lib_common.R
import kotlin.math.abs
import kotlin.math.min

/**
 * A loading indicator: three dots that pulse in turn (the BallPulse indicator) while the view is shown.
 * Styleable AVLoadingIndicatorView: indicatorColor, min/maxWidth, min/maxHeight (indicatorName is read
 * by the styles; only BallPulse is drawn).
 */
class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val minW: Int
    private val maxW: Int
    private val minH: Int
    private val maxH: Int
    private var phase = 0f
    // nullable: View's constructor may report a visibility change before this class's fields exist
    private var animator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 750
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        val density = resources.displayMetrics.density
        val array = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView)
        paint.color = array.getColor(R.styleable.AVLoadingIndicatorView_indicatorColor, Color.WHITE)
        minW = array.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minWidth, (24 * density).toInt())
        maxW = array.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxWidth, (48 * density).toInt())
        minH = array.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minHeight, (24 * density).toInt())
        maxH = array.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxHeight, (48 * density).toInt())
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(maxW.coerceAtLeast(minW), widthMeasureSpec),
            resolveSize(maxH.coerceAtLeast(minH), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val gap = 4f
        val radius = min((width - gap * 2) / 6f, height / 2f)
        for (i in 0 until 3) {
            // each dot shrinks and grows back, a third of a cycle after the previous one
            val t = (phase + i / 3f) % 1f
            val scale = 0.4f + 0.6f * abs(1f - 2f * t)
            canvas.drawCircle(radius + i * (radius * 2 + gap), height / 2f, radius * scale, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) animator?.start()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE && isAttachedToWindow) animator?.start() else animator?.cancel()
    }
}
