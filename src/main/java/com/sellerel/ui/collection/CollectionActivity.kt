/*
 * Shows one collection's posts in a scrolling list under a collapsible image header, taking the
 * collection from the launching intent. On start it loads posts through the view model, then sends
 * posts and loading states into the list controller and progress views as LiveData updates. The
 * controller calls back here when a post is tapped or the last item becomes visible, which opens
 * the post or asks for the next page. App-bar state changes recolour the toolbar icons, and a dot
 * over the download icon shows whether any download is in progress.
 */
package com.sellerel.ui.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.android.material.appbar.AppBarLayout
import com.sellerel.R
import com.sellerel.data.models.Collection
import com.sellerel.data.models.Post
import com.sellerel.databinding.ActivityCollectionBinding
import com.sellerel.ui.base.BaseActivity
import com.sellerel.ui.common.AppBarStateChangeListener
import com.sellerel.ui.download.DownloadActivity
import com.sellerel.ui.post.PostActivity
import com.sellerel.ui.search.SearchActivity
import com.sellerel.utils.DownloadManager
import com.sellerel.utils.ID_INVALID
import com.sellerel.utils.changeStatusBarIconColor
import com.sellerel.utils.loadImage
import org.koin.android.ext.android.inject

class CollectionActivity :
    BaseActivity<CollectionViewModel>(),
    CollectionController.Listener {

    private lateinit var binding: ActivityCollectionBinding

    companion object {
        private const val EXT_COLLECTION = "EXT_COLLECTION"

        /**
         * The collection travels as a parcelable extra; onCreate, onLastItemVisible and
         * reloadOnNetwork each read it back from the intent rather than from a field.
         */
        fun newStartIntent(context: Context, collection: Collection): Intent {
            val intent = Intent(context, CollectionActivity::class.java)
            intent.putExtra(EXT_COLLECTION, collection)
            return intent
        }
    }

    override val viewModel: CollectionViewModel by inject()

    /**
     * Lazy, so the controller is created with this activity as its listener on first use in
     * setupUI.
     */
    private val controller by lazy { CollectionController(this) }
    private val visibilityTracker = EpoxyVisibilityTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the layout draw behind the status bar, so the header image can extend to the top of
        // the screen.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Without a collection there is nothing to load, so the activity closes and returns before
        // any UI or view-model setup.
        val collection = intent.getParcelableExtra<Collection>(EXT_COLLECTION) ?: run {
            finish()
            return
        }

        setupUI(collection)
        setupViewModel(collection)
    }

    private fun setupUI(collection: Collection) {
        binding.tvToolbarTitle.text = collection.title.orEmpty()
        binding.rvPosts.setController(controller)

        // Any state except collapsed keeps the white theme. Swipe refresh is enabled only when
        // fully expanded, so a pull-down refreshes only while the header is fully open.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                setUpTheme(state != State.COLLAPSED)
                binding.swipeRefreshLayout.isEnabled = state == State.EXPANDED
            }
        })

        binding.ivBack.setOnClickListener { finish() }
        binding.ivSearch.setOnClickListener { startActivity(SearchActivity.newStartIntent(this)) }
        binding.ivDownload.setOnClickListener {
            startActivity(DownloadActivity.getStartIntent(this))
        }
        binding.ivHeader.loadImage(collection.banner, placeHolder = R.drawable.bg_category_holder)

        // Attached here and detached in onDestroy, so item visibility in rvPosts is tracked only
        // while the activity lives.
        visibilityTracker.attach(binding.rvPosts)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getPosts(collection, isReload = true)
        }
    }

    private fun setupViewModel(collection: Collection) {
        // Called before the observers are attached; LiveData still gives the latest value to an
        // observer added later, so the first result is not missed.
        viewModel.getPosts(collection)

        // Each new list replaces the controller's posts and stops the pull-to-refresh spinner,
        // whether it came from a reload or the first load.
        viewModel.posts.observe(this) {
            controller.posts = it
            binding.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.loading.observe(this) { binding.pbLoading.isVisible = it.isLoading }
        viewModel.loadMoreState.observe(this) { controller.loadingMore = it.isLoading }
        // Shown while at least one entry in the map is downloading; an empty map hides the dot.
        DownloadManager.downloadingInfo.observe(this) { downloadingInfoMap ->
            binding.ivDownloadingIndicator.isVisible =
                downloadingInfoMap.values.any { it.isDownloading }
        }
    }

    /**
     * Expanded uses white icons and title with a transparent oval behind the dot; collapsed
     * switches to icon_light, the dark download drawable and a filled oval.
     */
    private fun setUpTheme(isExpanded: Boolean) {
        changeStatusBarIconColor(isExpanded)
        binding.ivBack.setColorFilter(
            ContextCompat.getColor(
                this,
                if (isExpanded) R.color.white else R.color.icon_light,
            ),
        )
        binding.ivSearch.setColorFilter(
            ContextCompat.getColor(
                this,
                if (isExpanded) R.color.white else R.color.icon_light,
            ),
        )
        binding.ivDownload.loadImage(
            "",
            placeHolder = if (isExpanded) R.drawable.ic_download_light else R.drawable.ic_download_dark,
        )
        binding.tvToolbarTitle.setTextColor(
            ContextCompat.getColor(
                this,
                if (isExpanded) R.color.white else R.color.icon_light,
            ),
        )
        binding.ivDownloadingIndicator.setBackgroundResource(
            if (isExpanded) R.drawable.bg_oval_trans else R.drawable.bg_oval_background_color,
        )
    }

    override fun onPostSelected(post: Post) {
        // A post with no id still opens PostActivity, using ID_INVALID.
        startActivity(PostActivity.newStartIntent(this, post.id ?: ID_INVALID))
    }

    override fun onLastItemVisible(index: Int) {
        val collection = intent.getParcelableExtra<Collection>(EXT_COLLECTION) ?: run {
            finish()
            return
        }
        // The index of the last visible item is passed on, together with the collection, to the
        // view model's loadMore.
        viewModel.loadMore(index, collection)
    }

    override fun onDestroy() {
        visibilityTracker.detach(binding.rvPosts)
        super.onDestroy()
    }

    override fun reloadOnNetwork() {
        val collection = intent.getParcelableExtra<Collection>(EXT_COLLECTION) ?: run {
            finish()
            return
        }
        // Repeats the first load without isReload.
        viewModel.getPosts(collection)
    }
}
