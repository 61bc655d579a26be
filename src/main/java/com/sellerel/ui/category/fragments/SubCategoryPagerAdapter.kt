/*
 * Provides one SubCategoryFragment per collection for a view pager. The page at each position is
 * built from the collection at the same index, and every page title is an empty string.
 */
package com.sellerel.ui.category.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sellerel.data.models.Collection

class SubCategoryPagerAdapter(
    @Suppress("DEPRECATION") fragmentManager: FragmentManager,
    private val collections: List<Collection>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount() = collections.size

    override fun getPageTitle(position: Int): CharSequence = ""

    override fun getItem(position: Int): Fragment = SubCategoryFragment.newInstance(collections[position])

    override fun getItemPosition(item: Any): Int = super.getItemPosition(item)

}
