/*
 * Supplies two download pages: position 0 shows in-progress downloads, position 1 finished ones,
 * and both have empty titles.
 */
package com.sellerel.ui.download.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class DownloadPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    override fun getPageTitle(position: Int) = ""

    override fun getItem(position: Int) = DownloadFragment.newInstance(position == 0)

    override fun getCount() = 2
}
