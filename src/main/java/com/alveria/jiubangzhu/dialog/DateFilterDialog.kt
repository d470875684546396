/*
 * Shows a drop-down popup for picking a statistics date range. It offers a four-column grid of
 * seven preset options, plus a custom start and end date chosen through wheel dialogs. onCreate
 * marks the preset whose id matches tongJiFlag as checked, or the first preset if none matches.
 * From then on clickPosition is the single selected index, shared by the grid click handler and
 * the confirm button. Picking the seventh entry shows the custom date row, and any other pick
 * hides it. Confirm dismisses the popup and then reports the selected id and name, together with
 * whatever text the two date fields hold.
 */
package com.alveria.jiubangzhu.dialog

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.DensityUtils
import com.alveria.lib_common.widgets.decoration.GridDecoration
import com.lxj.xpopup.impl.PartShadowPopupView

//时间筛选
class DateFilterDialog(
    private val activity: Activity,
    private var tongJiFlag: String?,
    private val listener: IDateFilterListener

) : PartShadowPopupView(activity) {

    /**
     * Preset options in display order, with ids "1" to "7"; the id is matched against tongJiFlag
     * and passed back on confirm. The true flag on the first entry does not last, because onCreate
     * recomputes every checked flag.
     */
    val list = mutableListOf(
        OptionBean("1", "今日", true),
        OptionBean("2", "昨日"),
        OptionBean("3", "最近7天"),
        OptionBean("4", "最近30天"),
        OptionBean("5", "本月"),
        OptionBean("6", "上月"),
        OptionBean("7", "自定义")
    )

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_date_filter
    }

    /**
     * Index into list of the selected option. It is -1 until onCreate resolves it and stays within
     * 0..6 after that, so confirm can index list directly.
     */
    private var clickPosition = -1

    override fun onCreate() {
        super.onCreate()
        val rvFastDate = findViewById<RecyclerView>(R.id.rvFastDate)
        val llCustomerDate = findViewById<LinearLayout>(R.id.llCustomerDate)
        val llStartDate = findViewById<LinearLayout>(R.id.llStartDate)
        val tvStartDate = findViewById<TextView>(R.id.tvStartDate)
        val llEndDate = findViewById<LinearLayout>(R.id.llEndDate)
        val tvEndDate = findViewById<TextView>(R.id.tvEndDate)

        //初始化日期筛选数据
        list.forEachIndexed { index, optionBean ->
            if (optionBean.id == tongJiFlag) {
                clickPosition = index
                optionBean.checked = true
            } else {
                optionBean.checked = false
            }
        }
        // No id matched tongJiFlag, which includes a null flag, so the first option is used; for
        // example, a tongJiFlag of "9" selects index 0 ("今日").
        if (clickPosition < 0) {
            clickPosition = 0
            list[0].checked = true
        }


        rvFastDate.layoutManager = GridLayoutManager(rvFastDate.context, 4)
        rvFastDate.addItemDecoration(
            GridDecoration(
                DensityUtils.dip2px(rvFastDate.context, 20f),
                DensityUtils.dip2px(rvFastDate.context, 15f),
            )
        )
        val mAdapter = FastDateAdapter(list)

        // Keeps the grid single-choice: every option except the clicked one is unchecked, then the
        // whole grid is redrawn so the old and new selections both change style.
        mAdapter.setOnItemClickListener { _, _, position ->
            clickPosition = position
            list.forEachIndexed { index, optionBean ->
                optionBean.checked = index == position
            }
            mAdapter.notifyDataSetChanged()
            // Index 6 is the "自定义" entry, the only option that needs explicit start and end dates.
            if (position == 6) {
                llCustomerDate.setVisibility(View.VISIBLE)
            } else {
                llCustomerDate.setVisibility(View.GONE)
            }
        }
        rvFastDate.adapter = mAdapter

        llStartDate.setOnClickListener {
            // The picked date is kept only as the TextView's text; confirm reads it back from
            // there.
            WheelDialogUtils.showDate(activity) { year, month, day ->
                tvStartDate.text = DateUtils.formatDateInts(year, month, day)
            }
        }
        llEndDate.setOnClickListener {
            WheelDialogUtils.showDate(activity) { year, month, day ->
                tvEndDate.text = DateUtils.formatDateInts(year, month, day)
            }
        }

        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)

        tvCancel.setOnClickListener { dismiss() }
        // The listener is called from dismissWith, so it fires once the popup has been dismissed.
        // Both date strings are passed even when a preset, not the custom option, is selected.
        tvConfirm.setOnClickListener {
            dismissWith {
                listener.onFilter(
                    list[clickPosition].id,
                    list[clickPosition].name,
                    tvStartDate.text.toString(),
                    tvEndDate.text.toString()
                )
            }
        }


    }

    /**
     * Binds one OptionBean per grid cell and styles it from the checked flag alone: a
     * primary-colour border and text when checked, a hint border and normal text otherwise.
     */
    class FastDateAdapter(list: MutableList<OptionBean>) :
        BaseQuickAdapter<OptionBean, BaseViewHolder>(R.layout.item_fast_date, list) {

        override fun convert(holder: BaseViewHolder, item: OptionBean) {
            holder.setText(R.id.tvContent, item.name)
            holder.setBackgroundResource(
                R.id.tvContent,
                if (item.checked) com.alveria.lib_common.R.drawable.shape_primary_stoke_4corners else com.alveria.lib_common.R.drawable.shape_hint_storke_4corners
            )
            holder.setTextColor(
                R.id.tvContent,
                if (item.checked) context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary) else context.getColor(
                    R.color.normal_text
                )
            )
        }

    }

    interface IDateFilterListener {
        fun onFilter(flag: String, flagName: String, startDate: String?, endDate: String?)
    }
}
