package com.alveria.jiubangzhu.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alveria.jiubangzhu.databinding.WidgetStatisticsProgressBarBinding

/**
 * Two horizontal bars for a staff member's share of the store's totals: money and order count, each a
 * ratio in 0..1 with its value written beside the bar.
 */
class StatisticsProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = WidgetStatisticsProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setProgress(moneyRatio: Double, money: String?, numRatio: Double, num: String?) {
        binding.progressBar.progress = percent(moneyRatio)
        binding.tvProgress.text = money
        binding.progressBar2.progress = percent(numRatio)
        binding.tvProgress2.text = num
    }

    private fun percent(ratio: Double): Int = (ratio.coerceIn(0.0, 1.0) * 100).toInt()
}
