package com.alveria.lib_common.utils

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapUtils {

    /** A copy of bitmap scaled to newWidth × newHeight pixels. */
    fun imageScale(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val matrix = Matrix()
        matrix.postScale(newWidth.toFloat() / bitmap.width, newHeight.toFloat() / bitmap.height)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
