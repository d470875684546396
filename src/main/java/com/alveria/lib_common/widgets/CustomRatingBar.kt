/*
 * Builds a horizontal row of ImageViews from styled attributes and paints each star as filled,
 * half or empty for a rating. setStar is the one painter. The constructor calls it with the
 * starting rating, and each star's click handler, when clickable, calls it with that star's number
 * and then tells the listener. The drawables and the half or full mode are read once and kept for
 * every later repaint.
 */
package com.alveria.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.alveria.lib_common.R
import kotlin.math.floor

/**
 * A row of stars showing a rating; when clickable, tapping the n-th star rates n and tells the listener.
 * Styleable RatingBar: clickable, starCount (5), starEmpty/starFill/starHalf, starImageSize, starPadding,
 * starStep (initial rating), stepSize (Half shows half stars, Full rounds).
 */
class CustomRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(rating: Float)
    }

    private val starEmpty: Int
    private val starFill: Int
    private val starHalf: Int
    private val halfStep: Boolean
    private val stars = mutableListOf<ImageView>()
    private var listener: OnRatingChangeListener? = null

    init {
        orientation = HORIZONTAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.RatingBar)
        val density = resources.displayMetrics.density
        val size = array.getDimensionPixelSize(R.styleable.RatingBar_starImageSize, (16 * density).toInt())
        val padding = array.getDimensionPixelSize(R.styleable.RatingBar_starPadding, (4 * density).toInt())
        val count = array.getInt(R.styleable.RatingBar_starCount, 5)
        val clickable = array.getBoolean(R.styleable.RatingBar_clickable, false)
        starEmpty = array.getResourceId(R.styleable.RatingBar_starEmpty, R.drawable.ic_star_empty)
        starFill = array.getResourceId(R.styleable.RatingBar_starFill, R.drawable.ic_star_full)
        starHalf = array.getResourceId(R.styleable.RatingBar_starHalf, R.drawable.ic_star_half)
        // A stepSize of 0 (Half) keeps fractions; any other value makes setStar round to whole
        // stars.
        halfStep = array.getInt(R.styleable.RatingBar_stepSize, 0) == 0
        val initial = array.getFloat(R.styleable.RatingBar_starStep, 0f)
        array.recycle()
        for (i in 0 until count) {
            val star = ImageView(context)
            // The margin goes only before stars after the first, so the row has no leading gap.
            star.layoutParams = LayoutParams(size, size).apply { if (i > 0) marginStart = padding }
            if (clickable) {
                star.setOnClickListener {
                    setStar(i + 1f)
                    listener?.onRatingChange(i + 1f)
                }
            }
            stars.add(star)
            addView(star)
        }
        // Applied after the loop because setStar paints only the stars already in the list.
        setStar(initial)
    }

    /** Shows [rating] stars: whole stars filled, a remainder as a half star (or rounded in Full steps). */
    fun setStar(rating: Float) {
        // Full mode rounds half up: 3.5 shows 4 filled stars and 3.4 shows 3. In half mode 3.5
        // gives full = 3, so stars 0 to 2 fill and star 3 gets the half image; 3.2 also shows a
        // half star, since any remainder counts. A rating above the star count fills every star,
        // and 0 or less leaves all of them empty.
        val shown = if (halfStep) rating else Math.round(rating).toFloat()
        val full = floor(shown).toInt()
        stars.forEachIndexed { i, star ->
            star.setImageResource(
                when {
                    i < full -> starFill
                    i == full && shown - full > 0f -> starHalf
                    else -> starEmpty
                }
            )
        }
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }
}
