/*
 * Shows one list of downloads, either those still in progress or those finished, picked by a
 * boolean argument. When the view is created, the controller is attached to the recycler view. The
 * fragment then observes DownloadManager.downloadingInfo, and each emission refreshes the
 * controller's models and the empty-state view. Callbacks from the controller are passed to
 * DownloadManager or start activities. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.sellerel.ui.download.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.SimpleItemAnimator
import com.sellerel.databinding.FragmentDownloadBinding
import com.sellerel.ui.base.BaseFragment
import com.sellerel.ui.download.DownloadController
import com.sellerel.ui.download.DownloadViewModel
import com.sellerel.ui.post.PostActivity
import com.sellerel.utils.DownloadManagementModel
import com.sellerel.utils.DownloadManager
import com.sellerel.utils.NotificationUtils
import com.sellerel.utils.getInstallIntent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DownloadFragment : BaseFragment<DownloadViewModel>(), DownloadController.Listener {

    companion object {
        private const val ARG_IS_DOWNLOADING = "ARG_IS_DOWNLOADING"

        fun newInstance(isDownloading: Boolean = false) = DownloadFragment().apply {
            arguments = bundleOf(ARG_IS_DOWNLOADING to isDownloading)
        }
    }

    private var _binding: FragmentDownloadBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView.
     */
    internal val binding inline get() = _binding!!

    /**
     * Lazy because requireContext needs the fragment to be attached, so the first access must come
     * after attachment.
     */
    internal val controller by lazy { DownloadController(requireContext(), this) }
    /**
     * Scoped to the host activity, so both pager pages get the same instance.
     */
    override val viewModel by sharedViewModel<DownloadViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fragment created without arguments falls back to false and shows the finished list.
        val isDownloading = arguments?.getBoolean(ARG_IS_DOWNLOADING) ?: false

        setupUI()
        setupViewModel(isDownloading)

        controller.isDownloadFinished = !isDownloading
    }

    override fun toggleDownload(downloadManagementModel: DownloadManagementModel) {
        DownloadManager.toggleDownload(requireContext(), downloadManagementModel)
    }

    override fun removeDownload(downloadManagementModel: DownloadManagementModel) =
        DownloadManager.removeDownload(downloadManagementModel)

    override fun cancelDownload(downloadManagementModel: DownloadManagementModel) =
        DownloadManager.removeDownload(downloadManagementModel)

    override fun onPostSelected(downloadManagementModel: DownloadManagementModel) {
        // Posts without an id are ignored and open nothing.
        downloadManagementModel.post.id?.let {
            startActivity(PostActivity.newStartIntent(requireContext(), it))
        }
    }

    override fun install(downloadManagementModel: DownloadManagementModel) {
        // Only files ending in .apk get the install intent and are marked installed; any other
        // file opens the system's downloads screen instead.
        if (downloadManagementModel.savedFile.endsWith(".apk")) {
            startActivity(getInstallIntent(downloadManagementModel, requireContext()))
            DownloadManager.markInstalled(requireContext(), downloadManagementModel)
        } else {
            startActivity(Intent(android.app.DownloadManager.ACTION_VIEW_DOWNLOADS))
        }
    }

    private fun setupUI() {
        controller.apply {
            binding.rvDownloadItems.setController(this)
        }.also {
            (binding.rvDownloadItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun setupViewModel(isDownloading: Boolean) {
        DownloadManager.downloadingInfo.observe(viewLifecycleOwner) {
            // Both halves are sorted by downloadId, so entries with ids 7 and 3 are listed as 3
            // and then 7.
            val finished = it.values.filterNot { it.isDownloading }.sortedBy { it.downloadId }
            val downloading = it.values.filter { it.isDownloading }.sortedBy { it.downloadId }
            val current = if (isDownloading) downloading else finished

            controller.downloadModels = current
            binding.clEmpty.isVisible = current.isEmpty()

            // Runs on every emission on both pages, using the finished half. The context check
            // skips the call once the fragment is detached.
            context?.let { ctx -> NotificationUtils.clearDownloadedNotification(ctx, finished) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
