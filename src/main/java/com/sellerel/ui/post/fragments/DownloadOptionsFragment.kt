/*
 * Shows a bottom sheet that lists a post's downloadable versions and starts, toggles or opens
 * downloads as the adapter reports taps. The post comes from the arguments. The adapter starts
 * from DownloadManager.downloadingInfo's current value and takes each later value while the view
 * exists. Button actions go straight to DownloadManager.
 */
package com.sellerel.ui.post.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sellerel.data.models.Download
import com.sellerel.data.models.Post
import com.sellerel.databinding.FragmentDownloadOptionsBinding
import com.sellerel.ui.post.adapter.ParentVersionAdapter
import com.sellerel.utils.DownloadManagementModel
import com.sellerel.utils.DownloadManager
import com.sellerel.utils.getInstallIntent

/**
 * Bottom sheet with a post's versions and their downloads; each download's button follows
 * DownloadManager.downloadingInfo.
 */
class DownloadOptionsFragment : BottomSheetDialogFragment(), ParentVersionAdapter.Listener {
    companion object {
        private const val ARG_POST = "ARG_POST"
        private const val TAG = "DownloadOptionsFragment"

        /**
         * The post travels in the arguments, which the fragment keeps when it is recreated.
         */
        fun newInstance(post: Post) = DownloadOptionsFragment().apply {
            arguments = bundleOf(ARG_POST to post)
        }
    }

    private var _binding: FragmentDownloadOptionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Uses a fixed tag for the fragment manager.
     */
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDownloadOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a post, the sheet dismisses and stops its set-up.
        val post = arguments?.getParcelable<Post>(ARG_POST) ?: return dismiss()
        val adapter = ParentVersionAdapter(this, post, post.versionDownload.orEmpty(), DownloadManager.downloadingInfo.value)
        binding.rvDownloadOptions.adapter = adapter
        // viewLifecycleOwner ties updates to the view, so none arrive after onDestroyView clears
        // the binding.
        DownloadManager.downloadingInfo.observe(viewLifecycleOwner) { adapter.setDownloadData(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun toggleDownload(downloadManagementModel: DownloadManagementModel) {
        DownloadManager.toggleDownload(requireContext(), downloadManagementModel)
    }

    override fun startDownload(post: Post, download: Download) {
        DownloadManager.requestDownload(post, download, requireContext())
    }

    override fun openDownload(downloadManagementModel: DownloadManagementModel) {
        // A saved file ending in .apk is installed and passed to markInstalled; any other file
        // opens the system's downloads list.
        if (downloadManagementModel.savedFile.endsWith(".apk")) {
            startActivity(getInstallIntent(downloadManagementModel, requireContext()))
            DownloadManager.markInstalled(requireContext(), downloadManagementModel)
        } else {
            startActivity(Intent(android.app.DownloadManager.ACTION_VIEW_DOWNLOADS))
        }
    }
}
