/*
 * A plain stand-in for the Jfpicker linkage picker (com.Jfpicker.wheelpicker.picker_option), written from the
 * app's callers (dialog/WheelDialogUtils.kt, dialog/provider/ServiceItemsProvider): up to three wheels side
 * by side whose items come from a LinkageProvider; picking on one wheel reloads the wheels after it, and ok
 * reports the three selected items.
 */
package com.Jfpicker.wheelpicker.picker_option

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.Jfpicker.wheelpicker.picker_base.ModalPicker
import com.Jfpicker.wheelpicker.picker_option.listener.OnLinkagePickedListener
import com.Jfpicker.wheelpicker.wheel_dialog.DialogConfig
import com.Jfpicker.wheelpicker.wheelview.WheelView

/** The items of each wheel of a LinkagePicker. */
interface LinkageProvider {
    fun firstLevelData(): List<*>

    fun linkageSecondData(firstIndex: Int): List<*>

    fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*>

    /** False hides the third wheel. */
    fun thirdLevelVisible(): Boolean
}

open class LinkagePicker(activity: Activity, theme: Int, config: DialogConfig) : ModalPicker(activity, theme, config) {

    constructor(activity: Activity, config: DialogConfig) : this(activity, 0, config)

    private var provider: LinkageProvider? = null
    private var listener: OnLinkagePickedListener? = null

    val wheelLayout get() = bodyView as LinkageWheelLayout

    init {
        val layout = wheelLayout
        layout.firstWheelView.setOnItemSelectedListener(Relink { loadSecond(it) })
        layout.secondWheelView.setOnItemSelectedListener(Relink { loadThird(layout.firstWheelView.getCurrentItem(), it) })
    }

    fun setData(provider: LinkageProvider) {
        this.provider = provider
        wheelLayout.thirdWheelView.visibility = if (provider.thirdLevelVisible()) View.VISIBLE else View.GONE
        wheelLayout.firstWheelView.setData(provider.firstLevelData())
        loadSecond(0)
    }

    /** Selects these positions, each wheel's items following the one before. */
    protected fun select(first: Int, second: Int, third: Int) {
        val layout = wheelLayout
        layout.firstWheelView.setCurrentItem(first)
        loadSecond(layout.firstWheelView.getCurrentItem())
        layout.secondWheelView.setCurrentItem(second)
        loadThird(layout.firstWheelView.getCurrentItem(), layout.secondWheelView.getCurrentItem())
        layout.thirdWheelView.setCurrentItem(third)
    }

    fun setOnLinkagePickedListener(listener: OnLinkagePickedListener) {
        this.listener = listener
    }

    override fun createBodyView(): View = LinkageWheelLayout(activity)

    override fun onOk() {
        val layout = wheelLayout
        val third = if (layout.thirdWheelView.visibility == View.VISIBLE) layout.thirdWheelView.getCurrentData() else null
        listener?.onLinkagePicked(layout.firstWheelView.getCurrentData(), layout.secondWheelView.getCurrentData(), third)
    }

    private fun loadSecond(firstIndex: Int) {
        val provider = provider ?: return
        wheelLayout.secondWheelView.setData(if (wheelLayout.firstWheelView.getItemCount() == 0) emptyList<Any>() else provider.linkageSecondData(firstIndex))
        loadThird(firstIndex, 0)
    }

    private fun loadThird(firstIndex: Int, secondIndex: Int) {
        val provider = provider ?: return
        if (!provider.thirdLevelVisible()) return
        wheelLayout.thirdWheelView.setData(if (wheelLayout.secondWheelView.getItemCount() == 0) emptyList<Any>() else provider.linkageThirdData(firstIndex, secondIndex))
    }

    private class Relink(val load: (Int) -> Unit) : WheelView.OnItemSelectedListener {
        override fun onItemSelected(wheelView: WheelView, position: Int) = load(position)

        override fun onScrollStatusChange(scrolling: Boolean) {}
    }
}

class LinkageWheelLayout(context: Context) : LinearLayout(context) {
    val firstWheelView = wheel()
    val secondWheelView = wheel()
    val thirdWheelView = wheel()

    private fun wheel() = WheelView(context).also {
        addView(it, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }
}
