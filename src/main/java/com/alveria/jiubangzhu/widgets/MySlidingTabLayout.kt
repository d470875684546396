package com.alveria.jiubangzhu.widgets

import android.content.Context
import android.util.AttributeSet
import com.flyco.tablayout.SlidingTabLayout

/**
 * The order screens' tab strip: FlycoTabLayout's SlidingTabLayout (setViewPager with titles,
 * setCurrentTab, showMsg/hideMsg badges), styled by its tl_* XML attributes; built from XML only (it
 * reads its attributes unconditionally).
 */
class MySlidingTabLayout(context: Context, attrs: AttributeSet) : SlidingTabLayout(context, attrs)
