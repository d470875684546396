/*
 * A plain stand-in for MPAndroidChart's chart legend and description (com.github.mikephil.charting.components),
 * written from the app's caller (ui/store/message/MessageStaticsFragment.kt): only whether each is shown.
 * PieChart draws neither.
 */
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}

class Legend : ComponentBase()

class Description : ComponentBase()
