/*
 * Draws an image span centred on the middle of the text's font box instead of resting on the
 * baseline. getSize widens the line's font metrics so a tall image fits, and draw places the image
 * around the same centre.
 */
package com.alveria.jiubangzhu.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * An image span centred on the text line's height instead of sitting on the baseline.
 */
class CenteredImageSpan(context: Context, bitmap: Bitmap) : ImageSpan(context, bitmap) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val font = paint.fontMetricsInt
            // Ascent is negative and descent positive, so their mean is the glyph box's centre
            // relative to the baseline. For example, ascent -30 and descent 10 give -10.
            val center = (font.descent + font.ascent) / 2
            // The line only grows, never shrinks. With centre -10 and an image 60 tall, ascent
            // becomes min(-30, -40) = -40 and descent becomes max(10, 20) = 20.
            fm.ascent = minOf(font.ascent, center - bounds.height() / 2)
            fm.descent = maxOf(font.descent, center + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // The width is bounds.right, which equals the image width while bounds.left is 0.
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        val font = paint.fontMetricsInt
        // For baseline y=100, centre -10 and height 60, the top is 60 and the image spans 60..120,
        // centred on 90 as getSize assumed.
        val transY = y + (font.descent + font.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
