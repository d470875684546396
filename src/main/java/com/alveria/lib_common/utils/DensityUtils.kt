package com.alveria.lib_common.utils

import android.content.Context
import android.content.res.Resources

object DensityUtils {

    /**
     * dp to px, rounded to the nearest pixel. With a null context the system density is used.
     */
    fun dip2px(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
