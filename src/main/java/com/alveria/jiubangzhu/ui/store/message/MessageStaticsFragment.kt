/*
 * Fetches SMS sending statistics for one period and shows the success and failure counts, their
 * percentage split as two progress bars, and a two-slice pie chart. getParams reads the period
 * type that newInstance put in the arguments. onLazyInitView sends the request, and the observer
 * registered in initData receives the response. That observer picks out the success and failure
 * values by name and calls initPie, which derives the total and percentages with BigDecimal string
 * helpers and configures the chart.
 */
package com.alveria.jiubangzhu.ui.store.message

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentMessageStaticsBinding
import com.alveria.jiubangzhu.viewmodel.MessageViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.utils.BigDecimalUtils
import java.math.BigDecimal

class MessageStaticsFragment(): BaseBZFragment<FragmentMessageStaticsBinding>() {
    /**
     * The factory instantiates the view model directly instead of fetching it from a store, so
     * each fragment instance gets its own.
     */
    private val messageViewModel=
        ViewModelProvider.NewInstanceFactory().
            create(
                MessageViewModel::class.java)

    private var type=1
    override fun getParams() {
        super.getParams()
        // Falls back to type 1 when there are no arguments or the key is absent.
        type=arguments?.getInt("type",1)?:1
    }

    override fun initView() {

    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        showLoading()
        // Because the request is made on lazy init, each page fetches only when it is first shown.
        messageViewModel.getSmsSendTongji(null,type)
    }

    override fun initData() {
        messageViewModel.smsSendTongJiLiveData.observe(this){
            resp->
            handleData(resp,getString(R.string.getDataFail)){
                // Throws if result is null. Items are matched by their names, "发送成功" (sent
                // successfully) and "发送失败" (send failed). Any other name is ignored, and a missing
                // item leaves its count at its previous value.
                resp.result!!.forEach {
                    item->
                    when(item.name){
                        "发送成功"->{
                            successNum=item.value
                        }
                        "发送失败"->{
                            failNum=item.value
                        }
                    }
                }
                initPie()
            }
        }
    }

    /**
     * Both counts stay empty strings until a response sets them, and they are passed as strings to
     * the BigDecimal helpers.
     */
    private var successNum=""
    private var failNum=""

    private fun initPie(){
        binding.tvSuccessNum.text="${successNum}条"
        binding.tvFailNum.text="${failNum}条"
        val totalNum=
            BigDecimalUtils.safeAdd(successNum,
                failNum).toString()
        var successProgress="0"
        var failProgress="0"
        // When the total is not above zero, both percentages stay "0" and no division is
        // attempted.
        if(BigDecimalUtils.getSafeBidDecimal(totalNum)>BigDecimal("0")){
            // For example, success 7 and fail 3 give a total of 10. safeDiv gives 7/10 at scale 2,
            // which is 0.70, and multiplying by 100 at scale 0 gives "70". Failure is then 100 −
            // 70 = 30, taken as the remainder so the two always add up to 100.
            successProgress=
                BigDecimalUtils.safeMul(
                BigDecimalUtils.safeDiv(successNum,totalNum,2),
                    "100",0
                                       )
            failProgress=
                BigDecimalUtils.safeSub(
                    "100",successProgress
                                       ).toString()
        }
        binding.tvTotalNum.text=totalNum
        binding.psSuccess.progress=successProgress.toInt()
        binding.psFail.progress=failProgress.toInt()

        val pieChart=binding.pieChart
        //数据
        val entries = java.util.ArrayList<PieEntry>()
        //添加数据
        entries.add(PieEntry(successProgress.toFloat()))
        entries.add(PieEntry(failProgress.toFloat()))

        val dataSet = PieDataSet(entries, "")

        //不绘制图标
        dataSet.setDrawIcons(false)
        //饼图之间的间距
        dataSet.sliceSpace = 0f
        //颜色
        val colors = mutableListOf(
            pieChart.resources.getColor(R.color.messageStaticsProgressEndColor),
            pieChart.resources.getColor(R.color.messageStaticsErrorColor)
                                )
        // Colours are applied in entry order: the first goes to the success slice and the second
        // to the failure slice.
        dataSet.setColors(colors)
        //加载数据
        val pieData = PieData(dataSet)
        pieData.setDrawValues(true)
        pieData.setValueTextColor(pieChart.resources.getColor(R.color.white))
        pieData.setValueTextSize(13f)
        // Each drawn slice value is shown with a "%" suffix.
        pieData.setValueFormatter(object : ValueFormatter(){
            override fun getFormattedValue(value: Float): String {
                return value.toString()+"%"
            }
        })

        pieChart.setTouchEnabled(true)
        // The chart converts the values to shares of their sum. Since the entries already add up
        // to 100, the shown numbers equal the computed percentages.
        pieChart.setUsePercentValues(true)
        pieChart.setDrawCenterText(false)
        //不显示图例
        val mLegend: Legend = pieChart.legend
        mLegend.isEnabled = false
        //不显示描述
        pieChart.description.isEnabled=false

        //其他PieChart的设置
        pieChart.isDrawHoleEnabled = true //默认是true，绘制饼图中间的圆
        pieChart.setHoleColor(Color.TRANSPARENT) //设置饼图中间的圆的背景色,默认是白色
        pieChart.setTransparentCircleAlpha(0) //设置透明圆的透明度为0
        pieChart.holeRadius = 50f //设置饼图中间的圆的半径
        pieChart.setCenterTextOffset(5f,5f)
        pieChart.setDrawEntryLabels(false) //是否绘制饼图上面的文字(饼图区域内的值)，默认是true
        pieChart.data=pieData
        // Redraws the chart with the newly assigned data.
        pieChart.invalidate()
    }

    companion object{
        fun newInstance(type:Int):MessageStaticsFragment{
            val fragment=MessageStaticsFragment()
            val bundle=Bundle()
            // Stored under "type", the key getParams reads back.
            bundle.putInt("type",type)
            fragment.arguments=bundle
            return fragment
        }
    }
}
