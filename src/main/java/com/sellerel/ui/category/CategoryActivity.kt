/*
 * Shows one category as a screen with a collapsing banner header, a strip of sub-collection tabs
 * and a pager holding one page per sub-collection. The category id comes from the launch intent.
 * onCreate wires the views, then registers view-model observers and requests the details. Each
 * subTab emission rebuilds both the tab strip and the pager from the same list, and the two are
 * kept in step in both directions: a page change selects a tab, and a tab tap moves the pager. App
 * bar state drives icon colours, toolbar visibility and whether pull-to-refresh is allowed.
 */
package com.sellerel.ui.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.sellerel.R
import com.sellerel.data.models.Category
import com.sellerel.data.models.Collection
import com.sellerel.data.models.ExclusiveCollection
import com.sellerel.data.models.Post
import com.sellerel.databinding.ActivityCategoryBinding
import com.sellerel.ui.base.BaseActivity
import com.sellerel.ui.category.fragments.SubCategoryPagerAdapter
import com.sellerel.ui.collection.CollectionActivity
import com.sellerel.ui.common.AppBarStateChangeListener
import com.sellerel.ui.common.CategoryTabController
import com.sellerel.ui.download.DownloadActivity
import com.sellerel.ui.home.fragments.CategoryDetailsController
import com.sellerel.ui.post.PostActivity
import com.sellerel.ui.search.SearchActivity
import com.sellerel.utils.DownloadManager
import com.sellerel.utils.ID_INVALID
import com.sellerel.utils.changeStatusBarIconColor
import com.sellerel.utils.loadImage
import org.koin.android.ext.android.inject

/**
 * Acts as the callback target for both Epoxy-style controllers, so taps in the header list and the
 * tab strip come back here as the listener methods at the end of the class.
 */
class CategoryActivity : BaseActivity<CategoryViewModel>(), CategoryDetailsController.Listener,
    CategoryTabController.Listener {

    companion object {
        private const val EXT_CATEGORY_ID = "EXT_CATEGORY_ID"

        /**
         * The id must not equal ID_INVALID, because onCreate finishes at once when it sees that
         * value.
         */
        fun getStartIntent(context: Context, categoryId: Long): Intent {
            return Intent(context, CategoryActivity::class.java).apply {
                putExtra(EXT_CATEGORY_ID, categoryId)
            }
        }
    }

    private val categoryViewModel: CategoryViewModel by inject()
    /**
     * Exposes the Koin-injected instance to BaseActivity, so the base class and this activity
     * share one view model.
     */
    override val viewModel: CategoryViewModel
        get() = categoryViewModel

    /**
     * It is lazy so that it is built only after the activity exists. It takes this activity as
     * both its context and its listener.
     */
    private val categoryDetailsController by lazy { CategoryDetailsController(this, this) }
    private val categoryTabController by lazy { CategoryTabController(this) }
    private lateinit var binding: ActivityCategoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets content draw under the status bar so the banner fills the top edge. setUpTheme
        // later recolours the status bar icons to match what is behind them.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val categoryId = intent.getLongExtra(EXT_CATEGORY_ID, ID_INVALID)
        // A missing extra reads back as ID_INVALID, so the screen closes without wiring any views
        // or starting a request.
        if (categoryId == ID_INVALID) finish() else {
            setupUI(categoryId)
            setupViewModel(categoryId)
        }
    }

    private fun setupUI(categoryId: Long) {
        binding.rvHeader.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvCategories.setController(categoryTabController)
        binding.rvHeader.setController(categoryDetailsController)
        // The flag passed to setUpTheme is true whenever the bar is not collapsed, meaning
        // expanded or IDLE. The toolbar row is hidden only in IDLE, and pull-to-refresh is enabled
        // only when the header is fully expanded.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                setUpTheme(state != State.COLLAPSED)
                binding.clToolbar.visibility = if (state == State.IDLE) View.GONE else View.VISIBLE
                binding.swipeRefreshLayout.isEnabled = state == State.EXPANDED
            }
        })
        binding.ivBack.setOnClickListener { finish() }
        binding.ivSearch.setOnClickListener {
            startActivity(
                SearchActivity.newStartIntent(
                    this@CategoryActivity
                )
            )
        }
        binding.ivDownload.setOnClickListener {
            startActivity(DownloadActivity.getStartIntent(this@CategoryActivity))
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Passing true marks this load as a user refresh; the spinner is cleared when the
            // sub-tabs arrive or the request fails.
            categoryViewModel.getCategoryDetails(categoryId, true)
        }
    }

    private fun setupViewModel(categoryId: Long) {
        categoryViewModel.loading.observe(this@CategoryActivity, {
            binding.pbLoading.visibility = if (it.isLoading) View.VISIBLE else View.GONE
        })
        categoryViewModel.categoryDetailsResponse.observe(this@CategoryActivity, {
            // Renders any HTML markup in the category name. A null details object or name shows as
            // empty text.
            binding.tvToolbarTitle.text = Html.fromHtml(it.categoryDetails?.name.orEmpty())
            binding.ivHeader.loadImage(it.categoryDetails?.banner, null, R.drawable.bg_category_holder)
        })
        categoryViewModel.subTab.observe(this@CategoryActivity, {
            // Tabs are ordered by each collection's index field, and only the first tab after
            // sorting starts selected. For example, indices 3, 1, 2 give tabs in the order 1, 2,
            // 3, with the tab for index 1 selected.
            categoryTabController.categories = it.sortedBy { collection -> collection.index }
                .mapIndexed { index, collection -> Category(collection.title, isSelected = index == 0) }
            setupTab(it)
            binding.swipeRefreshLayout.isRefreshing = false
        })
        categoryViewModel.liveError.observe(this@CategoryActivity) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        categoryViewModel.collectionToPost.observe(this@CategoryActivity, {
            categoryDetailsController.collectionToPost = it
        })
        // This is the initial load. It omits the refresh flag that the swipe listener passes as
        // true.
        categoryViewModel.getCategoryDetails(categoryId)
        // The indicator stays visible while any tracked download is in progress. An empty map
        // hides it.
        DownloadManager.downloadingInfo.observe(this@CategoryActivity, { downloadingMap ->
            binding.ivDownloadingIndicator.visibility =
                if (downloadingMap.values.any { it.isDownloading }) View.VISIBLE else View.GONE
        })
    }

    /**
     * Hides the tab strip when there are no sub-collections. Each call installs a fresh adapter
     * built from the given list.
     */
    private fun setupTab(data: List<Collection>) {
        binding.rvCategories.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        binding.vpCatSubTab.adapter = SubCategoryPagerAdapter(supportFragmentManager, data)
        binding.vpCatSubTab.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixel: Int) {}

            // Keeps the strip in step with a swipe by highlighting the matching tab and scrolling
            // it into view.
            override fun onPageSelected(position: Int) {
                categoryTabController.selectCategoryByIndex(position)
                binding.rvCategories.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * A true argument gives white icons and title, the light download icon, a flat tab strip and a
     * transparent dot behind the indicator. A false argument uses the icon_light colour, the dark
     * icon, the category_elevation shadow and a background-coloured dot.
     */
    private fun setUpTheme(collapsed: Boolean) {
        changeStatusBarIconColor(collapsed)
        binding.ivBack.setColorFilter(
            ContextCompat.getColor(
                this@CategoryActivity,
                if (collapsed) R.color.white else R.color.icon_light
            )
        )
        binding.ivSearch.setColorFilter(
            ContextCompat.getColor(
                this@CategoryActivity,
                if (collapsed) R.color.white else R.color.icon_light
            )
        )
        binding.ivDownload.loadImage(
            "",
            null,
            if (collapsed) R.drawable.ic_download_light else R.drawable.ic_download_dark
        )
        binding.tvToolbarTitle.setTextColor(
            ContextCompat.getColor(
                this@CategoryActivity, if (collapsed) R.color.white else R.color.icon_light
            )
        )
        binding.rvCategories.elevation =
            if (collapsed) 0f else this@CategoryActivity.resources.getDimension(R.dimen.category_elevation)
        binding.ivDownloadingIndicator.setBackgroundResource(
            if (collapsed) R.drawable.bg_oval_trans else R.drawable.bg_oval_background_color
        )
    }

    //  Category Details Listener
    override fun reloadOnNetwork() {
        // The id is not kept in a field, so it is read again from the launch intent using the same
        // invalid check as onCreate.
        val categoryId = intent.getLongExtra(EXT_CATEGORY_ID, ID_INVALID)
        if (categoryId == ID_INVALID) this.finish() else {
            categoryViewModel.getCategoryDetails(categoryId)
        }
    }

    override fun showAllCollection(collection: Collection) {
        startActivity(CollectionActivity.newStartIntent(this@CategoryActivity, collection))
    }

    override fun onPostSelected(post: Post) {
        // A post with a null id is opened with ID_INVALID.
        startActivity(PostActivity.newStartIntent(this@CategoryActivity, post.id ?: ID_INVALID))
    }

    override fun onExclusiveCollectionSelected(collection: ExclusiveCollection) {

    }

    override fun onCategorySelected(index: Int, category: Category) {
        // Animates the pager to the tapped tab and scrolls the strip so that the tab stays on
        // screen.
        binding.vpCatSubTab.setCurrentItem(index, true)
        binding.rvCategories.smoothScrollToPosition(index)
    }

    override fun onLastItemVisible(postIndex: Int, collection: Collection) {

    }
}
