/*
 * Runs the home screen: it observes the home data, then requests it, and each result refills the
 * banner pager, the category tabs and the home pager. A page swipe selects and scrolls to the
 * matching tab, and a tab tap reaches the pager through the Listener. reloadOnNetwork repeats the
 * request, and notification topics are subscribed each time the activity is created.
 */
package com.sellerel.ui.home

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.airbnb.deeplinkdispatch.DeepLink
import com.sellerel.BuildConfig
import com.sellerel.data.models.Category
import com.sellerel.databinding.ActivityHomeBinding
import com.sellerel.ui.base.BaseActivity
import com.sellerel.ui.common.CategoryTabController
import com.sellerel.ui.common.banner.BannerAdapter
import com.sellerel.ui.download.DownloadActivity
import com.sellerel.ui.search.SearchActivity
import com.sellerel.utils.NotificationUtils
import com.sellerel.utils.SharedPreferencesManager
import com.sellerel.utils.deeplink.DEEP_LINK_HOME
import org.koin.android.ext.android.inject

/**
 * The launcher: banners, the category tabs and the home pager kept in step, and the search and
 * downloads buttons.
 */
@DeepLink(DEEP_LINK_HOME)
class HomeActivity : BaseActivity<HomeViewModel>(), CategoryTabController.Listener {

    override val viewModel: HomeViewModel by inject()

    /**
     * Built on first use in onCreate, with this activity as its Listener.
     */
    private val controller by lazy { CategoryTabController(this) }

    private lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvCategories.setController(controller)
        binding.vpHome.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                controller.selectCategoryByIndex(position)
                binding.rvCategories.smoothScrollToPosition(position)
            }
        })
        binding.ivSearch.setOnClickListener { startActivity(SearchActivity.newStartIntent(this)) }
        binding.ivDownload.setOnClickListener { startActivity(DownloadActivity.getStartIntent(this)) }

        viewModel.getHomeData().observe(this) { homeData ->
            val categories = homeData.categories.orEmpty()
            // orEmpty turns missing banners or categories into empty lists, so the adapters get an
            // empty set rather than null.
            binding.bannerViewPager.adapter = BannerAdapter(supportFragmentManager, homeData.banners.orEmpty())
            // onEachIndexed marks only the first category as selected and returns the same list,
            // matching page 0 of the new pager; with three categories the flags become true,
            // false, false.
            controller.categories = categories.onEachIndexed { index, category -> category.isSelected = index == 0 }
            binding.vpHome.adapter = HomeViewPagerAdapter(supportFragmentManager, categories)
        }
        viewModel.getHomeData(true)
        subscribeTopics()
    }

    /**
     * The all topic is subscribed until it is saved as done; the version topic follows this
     * build, leaving the one saved for an older build.
     */
    private fun subscribeTopics() {
        val preferences = SharedPreferencesManager.getInstance(this)
        if (!preferences.getSubscribeAllNotificationTopic()) {
            NotificationUtils.subscribeToAllNotification()
        }
        val savedVersion = preferences.getVersionName()
        if (savedVersion != BuildConfig.VERSION_NAME) {
            // With no saved version there is nothing to unsubscribe from.
            savedVersion?.let { NotificationUtils.removeSubscribeVersionNotification(it) }
            NotificationUtils.subscribeToVersionNotification()
        }
    }

    override fun onCategorySelected(categoryIndex: Int, category: Category) {
        // If the page changes, onPageSelected then selects the same index in the controller and
        // scrolls the tabs to it.
        binding.vpHome.setCurrentItem(categoryIndex, true)
    }

    override fun reloadOnNetwork() {
        viewModel.getHomeData(true)
    }
}
