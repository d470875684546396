package com.alveria.jiubangzhu.widgets

import android.content.Context
import android.util.AttributeSet
import com.flyco.tablayout.SlidingTabLayout

/**
 * The order screens' tab strip: FlycoTabLayout's SlidingTabLayout (setViewPager with titles,
 * setCurrentTab, showMsg/hideMsg badges), styled by its tl_* XML attributes.
 */
class MySlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SlidingTabLayout(context, attrs, defStyleAttr)
