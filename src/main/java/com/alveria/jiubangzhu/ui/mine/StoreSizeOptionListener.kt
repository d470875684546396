/*
 * Writes the name of the checked option into the activity's store-size row; the option id is
 * ignored.
 */
package com.alveria.jiubangzhu.ui.mine

import com.alveria.jiubangzhu.dialog.inter.IOptionListener

class StoreSizeOptionListener(private val activity: SubConstructionSettlementActivity) : IOptionListener {
    override fun onChecked(id: String, name: String) {
        activity.binding.layoutStoreSize.setContent(name)
    }
}
