/*
 * Writes a picked store-size option's content into the field text and its id, as a string, into
 * activity.storeSize.
 */
package com.alveria.jiubangzhu.ui.mine

import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.dialog.inter.IOptionListener

class StoreSizeSelectListener(private val activity: SubConstructionSettlementActivity) :
    IOptionListener {

    /**
     * 店内面积回调
     *
     * @param pos 选择项position
     * @param item 选择项内容
     */
    override fun onSelect(pos: Int, item: OptionBean?) {
        // item must be non-null, because !! throws otherwise.
        activity.binding.layoutStoreSize.content = item!!.content
        activity.storeSize = item.id.toString()
    }
}
