/*
 * Shows downloads on two pages, downloading and finished, with a tab row kept in step with a
 * ViewPager. onCreate picks the starting page from deep-link string parameters or from a boolean
 * intent extra. It then builds the tabs and pager. Only for deep links that carry an install
 * request id does it observe the download manager's info and launch an install intent for the
 * matching download.
 */
package com.sellerel.ui.download

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.deeplinkdispatch.DeepLink
import com.sellerel.R
import com.sellerel.data.models.Category
import com.sellerel.databinding.ActivityDownloadBinding
import com.sellerel.ui.base.BaseActivity
import com.sellerel.ui.common.CategoryTabController
import com.sellerel.ui.download.fragments.DownloadPagerAdapter
import com.sellerel.utils.DownloadManager
import com.sellerel.utils.DownloadState
import com.sellerel.utils.changeStatusBarIconColor
import com.sellerel.utils.getInstallIntent
import com.sellerel.utils.isDeepLink
import com.sellerel.utils.deeplink.DEEP_LINK_DOWNLOAD
import org.koin.android.ext.android.inject
import androidx.viewpager.widget.ViewPager

@DeepLink(DEEP_LINK_DOWNLOAD)
class DownloadActivity : BaseActivity<DownloadViewModel>(), CategoryTabController.Listener {

	override val viewModel: DownloadViewModel by inject()

	private val controller: CategoryTabController by lazy { CategoryTabController(this) }
	private lateinit var binding: ActivityDownloadBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityDownloadBinding.inflate(layoutInflater)
		setContentView(binding.root)

		window.decorView.systemUiVisibility =
			View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		changeStatusBarIconColor(false)

		// Deep-link parameters arrive as strings, so only the exact text "true" selects the
		// downloading page. A plain intent without the extra defaults to true.
		val isDownloading =
			if (intent.isDeepLink)
				intent.getStringExtra(DEEP_LINK_PARAMS_DOWNLOADING) == "true"
			else
				intent.getBooleanExtra(EXT_DOWNLOADING, true)


		setupUI(isDownloading)
		setupViewModel()
	}

	private fun setupUI(isDownloading: Boolean) {
		// The category order matches the pager order (0 downloading, 1 finished), and exactly one
		// category starts selected. Tab index and page index are used interchangeably below.
		controller.categories =
			listOf(
				Category(getString(R.string.downloading), null, isDownloading),
				Category(getString(R.string.finished), null, !isDownloading)
			)
		binding.rvTabs.setControllerAndBuildModels(controller)
		binding.viewPager.adapter =
			DownloadPagerAdapter(supportFragmentManager)

		binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrollStateChanged(state: Int) {
			}

			override fun onPageScrolled(
				position: Int,
				positionOffset: Float,
				positionOffsetPixels: Int
			) {
			}

			// A swipe updates the tab selection. onCategorySelected does the reverse when a tab is
			// tapped.
			override fun onPageSelected(position: Int) {
				controller.selectCategoryByIndex(position)
				binding.rvTabs.smoothScrollToPosition(position)
			}
		})

		binding.ivBack.setOnClickListener { finish() }

		// Opens the page chosen in onCreate, so a false flag lands on the finished page.
		binding.viewPager.setCurrentItem(if (isDownloading) PAGE_DOWNLOADING else PAGE_FINISHED, true)
	}

	private fun setupViewModel() {
		if (!intent.isDeepLink)
			return

		val installRequestId = intent.getStringExtra(DEEP_LINK_PARAMS_INSTALL_REQUEST_ID)
		if(installRequestId.isNullOrEmpty())
			return

		// Each update searches every entry for the one whose downloadId, as text, equals the
		// requested id. If none matches, or the match is already INSTALLED, nothing happens;
		// otherwise the install intent starts and markInstalled follows.
		DownloadManager.downloadingInfo.observe(this, Observer {
			val installingModel = it.values.find { map -> map.downloadId.toString() == installRequestId }
			if(installingModel == null || installingModel.downloadState == DownloadState.INSTALLED)
				return@Observer

			startActivity(getInstallIntent(installingModel, this))
			DownloadManager.markInstalled(this, installingModel)
		})
	}

	/**
	 * Tab taps drive the pager; the pager listener then selects the same index again.
	 */
	override fun onCategorySelected(index: Int, category: Category) {
		binding.viewPager.setCurrentItem(index, true)
		binding.rvTabs.smoothScrollToPosition(index)
	}

	companion object {
		private const val EXT_DOWNLOADING = "EXT_DOWNLOADING" // extra name
		const val DEEP_LINK_PARAMS_DOWNLOADING = "downloading" // deep link param name
		const val DEEP_LINK_PARAMS_INSTALL_REQUEST_ID = "installRequestId" // deep link param name

		/**
		 * Builds an explicit intent for starts that are not deep links. The boolean extra it sets
		 * is the one onCreate reads in that case.
		 */
		fun getStartIntent(
			context: Context,
			isDownloading: Boolean = true
		): Intent {
			return Intent(context, DownloadActivity::class.java).apply {
				putExtra(EXT_DOWNLOADING, isDownloading)
			}
		}

		/**
		 * These indices must match the page order of DownloadPagerAdapter and the category list.
		 */
		private const val PAGE_DOWNLOADING = 0
		private const val PAGE_FINISHED = 1
	}
}
