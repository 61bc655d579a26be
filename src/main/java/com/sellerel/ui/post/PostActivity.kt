/*
 * Shows one post's details: it works out a post id from the start intent or a deep link, loads the
 * post and its recommendations through the view model, and renders them in a list controller and
 * an image slider. The activity is the controller's listener, so taps in the list come back as
 * store, download or post-selection calls. The state of the collapsing app bar sets the header
 * icon colours and whether pull-to-refresh is allowed. Shared download LiveData from
 * DownloadManager drives an error dialog and a downloading indicator.
 */
package com.sellerel.ui.post

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.deeplinkdispatch.DeepLink
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.google.android.material.appbar.AppBarLayout
import com.sellerel.R
import com.sellerel.data.models.Post
import com.sellerel.databinding.ActivityPostBinding
import com.sellerel.ui.base.BaseActivity
import com.sellerel.ui.common.AppBarStateChangeListener
import com.sellerel.ui.download.DownloadActivity
import com.sellerel.ui.post.fragments.DownloadOptionsFragment
import com.sellerel.ui.search.SearchActivity
import com.sellerel.utils.DownloadManager
import com.sellerel.utils.ID_INVALID
import com.sellerel.utils.changeStatusBarIconColor
import com.sellerel.utils.deeplink.DEEP_LINK_POST_DETAIL
import com.sellerel.utils.isDeepLink
import com.sellerel.utils.loadImage
import androidx.viewpager.widget.ViewPager
import org.koin.android.ext.android.getKoinScope

/**
 * Registers this screen with the deep-link dispatcher, which delivers the link parameters as
 * string extras.
 */
@DeepLink(DEEP_LINK_POST_DETAIL)
class PostActivity : BaseActivity<PostViewModel>(), PostController.Listener {
    companion object {
        private const val EXT_POST_ID = "EXT_POST_ID"
        private const val EXT_SHOW_DOWNLOAD = "EXT_SHOW_DOWNLOAD"
        const val DEEP_LINK_PARAM_POST_ID = "postId"

        /**
         * With showDownload set, the download options open once, as soon as the first post is
         * delivered.
         */
        fun newStartIntent(context: Context, postId: Long, showDownload: Boolean = false): Intent {
            return Intent(context, PostActivity::class.java).apply {
                putExtra(EXT_POST_ID, postId)
                putExtra(EXT_SHOW_DOWNLOAD, showDownload)
            }
        }
    }

    /**
     * Resolved from the Koin scope the first time it is read.
     */
    override val viewModel: PostViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<PostViewModel>()
    }

    /**
     * Built lazily, so it is first created inside setupUI, after the binding exists.
     */
    private val controller by lazy { PostController(this, this) }

    /**
     * Holds the visible download-error dialog, so a newer error replaces it and onDestroy can
     * dismiss it.
     */
    private var dialog: AlertDialog? = null

    private lateinit var binding: ActivityPostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets content draw behind the status bar, which is why setUpTheme recolours the status
        // bar icons.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // The long extra is the default, and a deep-link string parameter overrides it. If the
        // parameter is missing or not a number, the catch keeps the extra's value. For a deep-link
        // launch that is usually ID_INVALID, so the screen closes.
        var postId = intent.getLongExtra(EXT_POST_ID, ID_INVALID)
        if (intent.isDeepLink) {
            try {
                postId = if (intent.extras?.getString(DEEP_LINK_PARAM_POST_ID) != null)
                    intent.extras?.getString(DEEP_LINK_PARAM_POST_ID)!!.toLong()
                else
                    "".toLong()
            } catch (ex: Exception) {
                // don't crash
            }
        }
        // finish() returns Unit, so this both closes the screen and skips the setup below.
        if (postId == ID_INVALID) return finish()

        setupUI(postId)
        setupViewModel(postId)
    }

    private fun setupUI(postId: Long) {
        binding.rvPostDetails.setController(controller)
        // Pull-to-refresh is allowed only while the slider is idle, so horizontal swipes on the
        // slider are not taken as refreshes. The app bar listener also writes isEnabled, and
        // whichever event fires last decides.
        binding.imageSlider.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {
                toggleRefreshing(state == ViewPager.SCROLL_STATE_IDLE)
            }
        })

        // Starts collapsed and opens with animation once a post arrives.
        binding.appBarLayout.setExpanded(false)
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // Only the expanded state uses the light icons. Any state except collapsed keeps
                // the transparent indicator background.
                setUpTheme(
                    state == State.EXPANDED,
                    state != State.COLLAPSED
                )
                binding.swipeRefreshLayout.isEnabled = state == State.EXPANDED
            }
        })

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivSearch.setOnClickListener {
            startActivity(SearchActivity.newStartIntent(this))
        }
        binding.ivDownload.setOnClickListener {
            startActivity(DownloadActivity.getStartIntent(this))
        }

        // Bound to this activity's lifecycle, so only errors delivered while the screen is active
        // show a dialog. Missing names fall back to empty text.
        DownloadManager.downloadingError.observe(this) {
            dialog?.dismiss()
            dialog = AlertDialog.Builder(this)
                .setMessage(
                    getString(
                        R.string.download_error_message,
                        it.postDownload.downloadName ?: "",
                        it.postDownload.downloadVersion ?: ""
                    )
                )
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        }

        // Reloads both lists. The spinner is cleared only in the post observer, not when
        // recommendations arrive.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getPostDetails(postId, false)
            viewModel.getPostRecommendation(postId, false)
        }
    }

    private fun toggleRefreshing(enabled: Boolean) {
        binding.swipeRefreshLayout.isEnabled = enabled
    }

    private fun setupViewModel(postId: Long) {
        viewModel.run {
            getPostDetails(postId)
            getPostRecommendation(postId)

            loading.observe(this@PostActivity) {
                binding.pbLoading.visibility = if (it.isLoading) View.VISIBLE else View.GONE
            }

            post.observe(this@PostActivity) {
                // Gives the controller a post whose lists, and the downloads inside each version,
                // are new lists of copied items, so it does not share those objects with the view
                // model's value.
                controller.post = it.copy(
                    postInfo = it.postInfo?.map { postInfo -> postInfo.copy() },
                    versionDownload = it.versionDownload?.map { downloadInfo ->
                        downloadInfo.copy(
                            downloads = downloadInfo.downloads?.map { download -> download.copy() }
                        )
                    }
                )
                binding.appBarLayout.setExpanded(true, true)
                // The banner is always the first slide, followed by the gallery in order. For
                // example, a banner with two gallery images gives three slides.
                val images = ArrayList<SlideModel>()
                images.add(SlideModel(it.banner))
                it.gallery?.forEach { gallery ->
                    images.add(SlideModel(gallery))
                }
                binding.imageSlider.setImageList(images, ScaleTypes.CENTER_CROP)
                binding.swipeRefreshLayout.isRefreshing = false

                // The extra is dropped once the download options open, so a reload does not open
                // them again.
                if (intent.getBooleanExtra(EXT_SHOW_DOWNLOAD, false)) {
                    download(it)
                    intent.removeExtra(EXT_SHOW_DOWNLOAD)
                }
            }
            postRecommendation.observe(this@PostActivity) {
                controller.postRecommendation = it
            }

            // The indicator shows while any entry in the shared download map reports
            // isDownloading.
            DownloadManager.downloadingInfo.observe(this@PostActivity) {
                binding.ivDownloadingIndicator.visibility =
                    if (it.any { downloadInfo -> downloadInfo.value.isDownloading }) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setUpTheme(isExpanded: Boolean, isNotCollapsed: Boolean) {
        changeStatusBarIconColor(isExpanded)
        binding.ivBack.setColorFilter(
            ContextCompat.getColor(
                this,
                if (isExpanded) R.color.white else R.color.icon_light
            )
        )
        binding.ivSearch.setColorFilter(
            ContextCompat.getColor(
                this,
                if (isExpanded) R.color.white else R.color.icon_light
            )
        )
        // Switches to the light or dark download icon to match the header colours.
        binding.ivDownload.loadImage(
            "",
            errorPlaceHolder = if (isExpanded) R.drawable.ic_download_light else R.drawable.ic_download_dark
        )
        binding.ivDownloadingIndicator.setBackgroundResource(if (isNotCollapsed) R.drawable.bg_oval_trans else R.drawable.bg_oval_background_color)
    }

    /**
     * Opens the post's original download URL with ACTION_VIEW. Any failure to start an activity is
     * swallowed.
     */
    override fun openGPlay(post: Post) {
        try {
            startActivity(Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(post.originalDownloadUrl ?: "")
            })
        } catch (ex: Exception) {
            // don't crash activity
        }
    }

    /**
     * Ignores its argument and uses the view model's current post. If no post has loaded yet,
     * nothing opens.
     */
    override fun download(post: Post) {
        viewModel.post.value?.let {
            DownloadOptionsFragment.newInstance(it).show(supportFragmentManager)
        }
    }

    /**
     * A post with a null id starts a screen that closes itself at once.
     */
    override fun onPostSelected(post: Post) {
        startActivity(newStartIntent(this, post.id ?: ID_INVALID))
    }

    /**
     * Repeats the id lookup from onCreate, but reads the parameter with getStringExtra. A missing
     * parameter fails on !!, the failure is caught, and the extra's value is kept. The fetches use
     * their default arguments, unlike pull-to-refresh.
     */
    override fun reloadOnNetwork() {
        var postId = intent.getLongExtra(EXT_POST_ID, ID_INVALID)
        if (intent.isDeepLink) {
            try {
                postId = intent.getStringExtra(DEEP_LINK_PARAM_POST_ID)!!.toLong()
            } catch (ex: Exception) {
                // don't crash
            }
        }
        if (postId == ID_INVALID) return finish()

        viewModel.getPostDetails(postId)
        viewModel.getPostRecommendation(postId)
    }

    override fun onDestroy() {
        // The download error dialog goes with the screen.
        dialog?.dismiss()
        super.onDestroy()
    }
}
