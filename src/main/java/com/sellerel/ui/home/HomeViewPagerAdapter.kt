/*
 * Gives a ViewPager one CategoryDetailsFragment per category, with blank page titles.
 */
package com.sellerel.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sellerel.data.models.Category
import com.sellerel.ui.home.fragments.CategoryDetailsFragment

class HomeViewPagerAdapter(fragmentManager: FragmentManager, private val categories: List<Category>): FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount() = categories.size

    override fun getPageTitle(position: Int) = ""

    override fun getItem(position: Int): Fragment = CategoryDetailsFragment.newInstance(categories[position])

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged instead of
     * keeping existing fragments.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE
}
