/*
 * Builds one TextView per line, styled from attributes read once at construction, and gives them
 * to ViewFlipper, which shows one child at a time. startWithList can be called again: it stops
 * flipping, drops the old lines and sets the in and out animations anew from the direction. One
 * line shows without flipping, and an empty list leaves the flipper empty.
 */
package com.alveria.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import com.alveria.lib_common.R

/**
 * Flips through lines of text one at a time (a notice marquee). Styleable MarqueeViewStyle: mvInterval
 * (ms a line stays, 3000), mvAnimDuration (ms, 1000), mvDirection (bottom_to_top, top_to_bottom,
 * right_to_left, left_to_right), mvTextSize, mvTextColor, mvSingleLine, mvGravity, mvFont.
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    private val animDuration: Long
    private val textSize: Float
    private val textColor: Int
    private val singleLine: Boolean
    private val textGravity: Int
    private val direction: Int
    private val font: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle)
        // flipInterval is ViewFlipper's own property, so startFlipping uses this value directly.
        flipInterval = array.getInt(R.styleable.MarqueeViewStyle_mvInterval, 3000)
        animDuration = array.getInt(R.styleable.MarqueeViewStyle_mvAnimDuration, 1000).toLong()
        // getDimension returns pixels and the 14sp default is converted to pixels too, which is
        // why the size is later set with COMPLEX_UNIT_PX so it is not scaled twice.
        textSize = array.getDimension(
            R.styleable.MarqueeViewStyle_mvTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
        )
        textColor = array.getColor(R.styleable.MarqueeViewStyle_mvTextColor, Color.WHITE)
        singleLine = array.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, true)
        // Code 0 or any unknown value aligns to the start, 1 centres, and 2 aligns to the end; 0
        // and 2 also centre vertically.
        textGravity = when (array.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            1 -> Gravity.CENTER
            2 -> Gravity.END or Gravity.CENTER_VERTICAL
            else -> Gravity.START or Gravity.CENTER_VERTICAL
        }
        direction = array.getInt(R.styleable.MarqueeViewStyle_mvDirection, 0)
        // 0 means no font was given, which the line builder checks before loading one.
        font = array.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        array.recycle()
    }

    /**
     * Values are fractions of the view's own size: -1 starts one full width or height above or to
     * the left, 1 below or to the right.
     */
    private fun slide(fromX: Float, fromY: Float, toX: Float, toY: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        ).apply { duration = animDuration }

    /** Shows [list] line by line, flipping when there is more than one line. */
    fun startWithList(list: List<String>) {
        // Flipping is stopped before the old children are removed.
        stopFlipping()
        removeAllViews()
        clearAnimation()
        // 1 enters from the top and leaves downward, 2 enters from the right, 3 from the left; 0
        // or any other value enters from the bottom and leaves upward.
        when (direction) {
            1 -> { inAnimation = slide(0f, -1f, 0f, 0f); outAnimation = slide(0f, 0f, 0f, 1f) }
            2 -> { inAnimation = slide(1f, 0f, 0f, 0f); outAnimation = slide(0f, 0f, -1f, 0f) }
            3 -> { inAnimation = slide(-1f, 0f, 0f, 0f); outAnimation = slide(0f, 0f, 1f, 0f) }
            else -> { inAnimation = slide(0f, 1f, 0f, 0f); outAnimation = slide(0f, 0f, 0f, -1f) }
        }
        list.forEach { message ->
            val text = TextView(context)
            text.text = message
            text.gravity = textGravity
            text.setTextColor(textColor)
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // One line, cut with an ellipsis at the end.
            if (singleLine) {
                text.maxLines = 1
                text.ellipsize = TextUtils.TruncateAt.END
            }
            // ResourcesCompat loads the font resource when one was set.
            if (font != 0) text.typeface = ResourcesCompat.getFont(context, font)
            addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // Only two or more lines flip; a single line stays still.
        if (list.size > 1) startFlipping()
    }
}
