/*
 * Supplies a view pager with one BannerFragment per banner, built on demand from the banner at the
 * requested position.
 */
package com.sellerel.ui.common.banner

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sellerel.data.models.Banner

class BannerAdapter(
    fragmentManager: FragmentManager,
    private val banners: List<Banner>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = banners.size
    override fun getItem(position: Int): Fragment = BannerFragment.newInstance(banners[position])
}
