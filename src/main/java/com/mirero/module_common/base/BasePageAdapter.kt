/*
 * Pager adapter over a fixed list of fragments; the page count and each page come straight from
 * that list, so positions must stay within its bounds.
 */
package com.mirero.module_common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class BasePageAdapter(var fm :FragmentManager, behavior: Int, var list:List<Fragment>): FragmentPagerAdapter(fm, behavior) {

    /**
     * 返回页卡数量
     */
    override fun getCount(): Int {
        return list.size
    }
    /**
     * 根据对应的位置返回对应的页卡
     */
    override fun getItem(position: Int): Fragment {
        return list[position]
    }

}
