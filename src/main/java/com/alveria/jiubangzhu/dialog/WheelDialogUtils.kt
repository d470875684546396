/*
 * Builds and shows bottom wheel-picker dialogs from the wheelpicker library: a service-category
 * list, two-level linked service items, a three-level address, a date, two date-time variants and
 * a plain option list. Each function follows the same path: get a DialogConfig from
 * getDefaultConfig(), set corner rounding, dialog style and button colors, build the picker, style
 * its wheels with WheelAttrs, forward the picker's pick callback to the caller's listener, and
 * call show(). The object keeps no state of its own, and no function returns the picker, so
 * results reach the caller only through the listener.
 */
package com.alveria.jiubangzhu.dialog

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.Jfpicker.wheelpicker.R
import com.Jfpicker.wheelpicker.picker_adress.contract.OnAddressPickedListener
import com.Jfpicker.wheelpicker.picker_adress.utility.AddressJsonParser
import com.Jfpicker.wheelpicker.picker_date.BirthdayWithTimePicker
import com.Jfpicker.wheelpicker.picker_date.YearMonthDayPicker
import com.Jfpicker.wheelpicker.picker_date.listener.OnDatePickedListener
import com.Jfpicker.wheelpicker.picker_date.listener.OnDateTimePickedListener
import com.Jfpicker.wheelpicker.picker_option.LinkagePicker
import com.Jfpicker.wheelpicker.picker_option.OptionPicker
import com.Jfpicker.wheelpicker.picker_option.entity.OptionEntity
import com.Jfpicker.wheelpicker.picker_option.listener.OnLinkagePickedListener
import com.Jfpicker.wheelpicker.picker_option.listener.OnOptionPickedListener
import com.Jfpicker.wheelpicker.wheel_dialog.DialogColor
import com.Jfpicker.wheelpicker.wheel_dialog.DialogConfig
import com.Jfpicker.wheelpicker.wheelview.WheelAttrs
import com.alveria.jiubangzhu.bean.ServiceItemsBean
import com.alveria.jiubangzhu.bean.area.AreaBean
import com.alveria.jiubangzhu.bean.area.JsonAddressLoader
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.bean.store.ServiceListBean
import com.alveria.jiubangzhu.dialog.provider.ServiceItemsProvider
import com.alveria.lib_common.utils.DensityUtils

object WheelDialogUtils {

    // 店铺服务分类选择
    fun showServiceCate(
        context: Activity,
        itemList: MutableList<ServiceListBean>,
        listener: OnOptionPickedListener
    ){
        // Every function repeats this config block. Colors come from the deprecated
        // Resources.getColor(int), which ignores the Activity theme; showOptions uses
        // Context.getColor instead.
        val config = DialogConfig.getDefaultConfig()
        config.dialogBackground.setDialogCornerRound(1).setCornerRadius(5)
        config.setDialogStyle(0)
        // Only the two service pickers set a transparent top line. The other functions set just
        // the cancel and OK colors and leave the top line as the config has it.
        config.setDialogColor(DialogColor()
            .topLineColor(context.resources.getColor(com.alveria.lib_common.R.color.transparent))
            .cancelTextColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.grayText))
            .okTextColor(context.resources.getColor(R.color.colorPrimary))
        )

        // Each ServiceListBean becomes an OptionEntity built from its id and name, in the same
        // order as itemList. An empty itemList gives a wheel with no rows.
        val optionList = mutableListOf<OptionEntity>()
        itemList.forEach {
            optionList.add(OptionEntity(it.id,it.name))
        }
        val picker = OptionPicker(context, config, "", optionList)

        // Divider size and item size are both 47, so each row and the divider spacing share one
        // height. Three items are visible, and text size, colors and the 60-degree item curve
        // match showServiceItems.
        val attrs = WheelAttrs.Builder()
            .setCenterTextBlod(true)
            .setDividerSize(47f)
            .setItemSize(47f)
            .setDividerColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.wheelSplitColor))
            .setItemCount(3)
            .setTextSize(16f)
            .setTextColorCenter(context.resources.getColor(com.alveria.jiubangzhu.R.color.appBaseBlackColor))
            .setTextColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.grayText))
            .setItemDegreeTotal(60f)
            .setAlphaGradient(false)
            .setGravityCoefficient(0f)
            .build()
        // These attrs go to the option picker's single wheel, wheelOption.
        picker.wheelLayout.wheelOption.setWheelAttrs(attrs)

        // The picked index and content are passed to the caller's listener unchanged.
        picker.setOnOptionPickedListener { p, content ->
            listener.onOption(p,content)
        }

        picker.show()

    }

    //项目录入，服务分类选择
    fun showServiceItems(
        context: Activity,
        optionList: List<ServiceItemsBean>,
        listener: OnLinkagePickedListener
    ){
        val config = DialogConfig.getDefaultConfig()
        config.dialogBackground.setDialogCornerRound(1).setCornerRadius(5)
        config.setDialogStyle(0)
        config.setDialogColor(DialogColor()
            .topLineColor(context.resources.getColor(com.alveria.lib_common.R.color.transparent))
            .cancelTextColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.grayText))
            .okTextColor(context.resources.getColor(R.color.colorPrimary))
        )

        // The data goes in through setData before any wheel is styled or the OK text is changed.
        // The ServiceItemsProvider wraps optionList for the linkage wheels.
        val picker = LinkagePicker(context,config)
        picker.setData(ServiceItemsProvider(optionList))
        // The two wheels differ only in item count. attrs1 shows one visible item on the first
        // wheel, and attrs2 shows three on the second.
        val attrs1 = WheelAttrs.Builder()
            .setCenterTextBlod(true)
            .setDividerSize(47f)
            .setItemSize(47f)
            .setDividerColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.wheelSplitColor))
            .setItemCount(1)
            .setTextSize(16f)
            .setTextColorCenter(context.resources.getColor(com.alveria.jiubangzhu.R.color.appBaseBlackColor))
            .setTextColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.grayText))
            .setItemDegreeTotal(60f)
            .setAlphaGradient(false)
            .setGravityCoefficient(0f)
            .build()
        val attrs2 = WheelAttrs.Builder()
            .setCenterTextBlod(true)
            .setDividerSize(47f)
            .setItemSize(47f)
            .setDividerColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.wheelSplitColor))
            .setItemCount(3)
            .setTextSize(16f)
            .setTextColorCenter(context.resources.getColor(com.alveria.jiubangzhu.R.color.appBaseBlackColor))
            .setTextColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.grayText))
            .setItemDegreeTotal(60f)
            .setAlphaGradient(false)
            .setGravityCoefficient(0f)
            .build()


        // The confirm2 string replaces the default OK button text. showDateTime and
        // showDateTimeNoSecond do the same.
        picker.okView.text = context.getString(com.alveria.jiubangzhu.R.string.confirm2)
        picker.wheelLayout.firstWheelView.setWheelAttrs(attrs1)
        picker.wheelLayout.secondWheelView.setWheelAttrs(attrs2)
        // The cast throws ClassCastException if the wheel's parent does not use
        // LinearLayout.LayoutParams. The params object is changed in place before show(), so it
        // needs no separate setLayoutParams call.
        val params = picker.wheelLayout.firstWheelView.layoutParams as LinearLayout.LayoutParams
        params.gravity = Gravity.CENTER_VERTICAL
        // dip2px turns 10dp into pixels for the current screen density. The first wheel gets a
        // start margin and the second an end margin, so the pair sits inset from both edges.
        params.marginStart = DensityUtils.dip2px(context,10f)
        val params2 = picker.wheelLayout.secondWheelView.layoutParams as LinearLayout.LayoutParams
        params2.gravity = Gravity.CENTER_VERTICAL
        params2.marginEnd = DensityUtils.dip2px(context,10f)
        // The linkage callback delivers left, middle and right, and all three go to the listener
        // as given, although only the first and second wheels are styled here.
        picker.setOnLinkagePickedListener { left, middle, right ->
            listener.onLinkagePicked(left,middle,right)
        }

        picker.show()

    }

    /**
     * The default province, city and county may be null and are passed through to setDefaultValue
     * unchanged.
     */
    fun showAddress(
        context: Activity,
        areaList: List<AreaBean>,
        dProvince: String?,
        dCity: String?,
        dCounty: String?,
        listener:OnAddressPickedListener
    ){
        val config = DialogConfig.getDefaultConfig()
        config.setDialogStyle(0)
        config.dialogBackground.setDialogCornerRound(1).setCornerRadius(5)
        config.setDialogColor(DialogColor()
            .cancelTextColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.grayText))
            .okTextColor(context.resources.getColor(R.color.colorPrimary))
        )

        // This is MyAddressPicker, not a library picker class, so only its wheelLayout, loader,
        // default and listener members are used here.
        val picker = MyAddressPicker(context, config)
        // One attrs instance is applied to all three wheels. It has 44-unit rows, two visible
        // items, the primary color for the centered text and setIsWheel(false).
        val attrs = WheelAttrs.Builder()
            .setDividerSize(44f)
            .setItemSize(44f)
            .setDividerColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.wheelSplitColor))
            .setTextGravity(2)
            .setItemCount(2)
            .setTextSize(14f)
            .setTextColorCenter(context.resources.getColor(R.color.colorPrimary))
            .setTextColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.grayText))
            .setItemDegreeTotal(60f)
            .setAlphaGradient(false)
            .setGravityCoefficient(0f)
            .setIsWheel(false)
            .build()
        picker.wheelLayout.firstWheelView.setWheelAttrs(attrs)
        picker.wheelLayout.secondWheelView.setWheelAttrs(attrs)
        picker.wheelLayout.thirdWheelView.setWheelAttrs(attrs)
        // Unlike showServiceItems, the margins go on the whole wheelLayout, 15dp on each side, not
        // on individual wheels.
        val params = picker.wheelLayout.layoutParams as LinearLayout.LayoutParams
        params.marginStart = DensityUtils.dip2px(context,15f)
        params.marginEnd = DensityUtils.dip2px(context,15f)
        // Province and city read "code", "name" and "children". County has no child field, so
        // parsing stops at three levels.
        val parser = AddressJsonParser.Builder()
            .provinceCodeField("code")
            .provinceNameField("name")
            .provinceChildField("children")
            .cityCodeField("code")
            .cityNameField("name")
            .cityChildField("children")
            .countyCodeField("code")
            .countyNameField("name")
            .build()

        // The loader reads areaList, and the parser above maps its fields. Both go in before the
        // default values are set.
        picker.setAddressLoader(JsonAddressLoader(areaList), parser)
        picker.setDefaultValue(dProvince,dCity,dCounty)
        picker.setOnAddressPickedListener {
                province, city, county -> listener.onAddressPicked(province,city,county)
        }

        picker.show()
    }




    /**
     * Only the dialog colors and corners are customized here. The YearMonthDayPicker's wheels keep
     * the library's default look.
     */
    fun showDate(context: Activity,listener: OnDatePickedListener){
        val config = DialogConfig.getDefaultConfig()
        config.setDialogStyle(0)
        config.dialogBackground.setDialogCornerRound(1).setCornerRadius(5)

        config.setDialogColor(DialogColor()
            .cancelTextColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.grayText))
            .okTextColor(context.resources.getColor(R.color.colorPrimary))
        )
        val picker = YearMonthDayPicker(context, config)
        picker.setOnDatePickedListener { year, month, day -> listener.onDatePicked(year,month,day) }


        picker.show()


    }

    /**
     * 选择日期时间
     */
    fun showDateTime(context: Activity,listener: OnDateTimePickedListener){
        val config = DialogConfig.getDefaultConfig()
        config.setDialogStyle(0)
        config.dialogBackground.setDialogCornerRound(1).setCornerRadius(5)

        config.setDialogColor(DialogColor()
            .cancelTextColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.grayText))
            .okTextColor(context.resources.getColor(R.color.colorPrimary))
        )
        // The date-time picker's title is set to the chooseStartTime string in bold. The same
        // title is used in showDateTimeNoSecond.
        val picker = BirthdayWithTimePicker(context, config)
        // A single attrs object setting text size 14 is shared by the date layout and the time
        // layout.
        val attr = WheelAttrs.Builder()
            .setTextSize(14f)
            .build()
        picker.okView.text = context.getString(com.alveria.jiubangzhu.R.string.confirm2)
        picker.titleView.text = context.getText(com.alveria.jiubangzhu.R.string.chooseStartTime)
        picker.titleView.typeface = Typeface.DEFAULT_BOLD
        picker.dateLayout.setAllWheelViewAttrs(attr)
        picker.timeLayout.setAllWheelViewAttrs(attr)
        // Hides the time layout's labels so only the numbers show.
        picker.timeLayout.setLabelVisibility(View.GONE)
        picker.setOnDateTimePickedListener { year, month, day, hour, min, sec ->
            listener.onDateTimePicked(year,month,day,hour,min,sec)
        }
        picker.show()
    }

    /**
     * 选择日期时间
     */
    fun showDateTimeNoSecond(context: Activity,listener: OnDateTimePickedListener){
        val config = DialogConfig.getDefaultConfig()
        config.setDialogStyle(0)
        config.dialogBackground.setDialogCornerRound(1).setCornerRadius(5)

        config.setDialogColor(DialogColor()
            .cancelTextColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.grayText))
            .okTextColor(context.resources.getColor(R.color.colorPrimary))
        )
        val picker = BirthdayWithTimePicker(context, config)
        val attr = WheelAttrs.Builder()
            .setTextSize(14f)
            .build()
        picker.okView.text = context.getString(com.alveria.jiubangzhu.R.string.confirm2)
        picker.titleView.text = context.getText(com.alveria.jiubangzhu.R.string.chooseStartTime)
        picker.titleView.typeface = Typeface.DEFAULT_BOLD
        picker.dateLayout.setAllWheelViewAttrs(attr)
        picker.timeLayout.setAllWheelViewAttrs(attr)
        // This setTimeMode(1) call is the only difference from showDateTime. The callback still
        // has the same six parameters, including sec.
        picker.timeLayout.setTimeMode(1)
        picker.timeLayout.setLabelVisibility(View.GONE)
        picker.setOnDateTimePickedListener { year, month, day, hour, min, sec ->
            listener.onDateTimePicked(year,month,day,hour,min,sec)
        }
        picker.show()
    }



    /**
     * Unlike the service pickers, there is no top line color, item count, bold center text or
     * divider color. Text is 18 at the center and shrinks toward 12 on the outer rows through the
     * size gradient.
     */
    fun showOptions(context:Activity,optionList: List<OptionBean>, listener: OnOptionPickedListener){
        val config = DialogConfig.getDefaultConfig()
        config.setDialogStyle(0)
        config.dialogBackground.setDialogCornerRound(1).setCornerRadius(5)
        config.setDialogColor(DialogColor()
            .cancelTextColor(context.resources.getColor(com.alveria.jiubangzhu.R.color.grayText))
            .okTextColor(context.resources.getColor(R.color.colorPrimary))
        )

        // OptionBean id and name are copied into OptionEntity in list order, as in
        // showServiceCate.
        val list = mutableListOf<OptionEntity>()
        optionList.forEach {
            list.add(OptionEntity(it.id,it.name))
        }

        val picker = OptionPicker(context,config,"", list)
        val attrs = WheelAttrs.Builder()
                .setTextSize(18f)
                .setTextColorCenter(context.getColor(com.alveria.jiubangzhu.R.color.appBaseBlackColor))
                .setTextColor(context.getColor(com.alveria.jiubangzhu.R.color.grayText))
                .setItemSize(47f)
                .setDividerSize(47f)
                //文字的渐变效果
                .setTextSizeGradient(true)
                .setMinGradientTextSize(12f)
                .setItemDegreeTotal(60f)
                .build()
        picker.wheelLayout.wheelOption.setWheelAttrs(attrs)
        // The caller's listener is registered directly, not wrapped in a lambda. It receives the
        // same values as the forwarding lambda in showServiceCate.
        picker.setOnOptionPickedListener(listener)
        picker.show()

    }


}
