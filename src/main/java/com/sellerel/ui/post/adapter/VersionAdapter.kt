/*
 * Renders the download options of one version, each row showing the post title, an optional note
 * and an action button. The button's icon, label, background and click target come from the
 * downloadData entry keyed by the row's downloadLink, so one shared map drives every row. The
 * parent adapter fills this adapter through the constructor or setData, and it writes
 * currentLoadingAd directly before rebinding. Clicks call one of three optional callbacks, and
 * when that callback is null the click does nothing.
 */
package com.sellerel.ui.post.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sellerel.R
import com.sellerel.data.models.Download
import com.sellerel.data.models.Post
import com.sellerel.databinding.ItemDownloadOptionBinding
import com.sellerel.utils.DownloadManagementModel
import com.sellerel.utils.DownloadState

/**
 * post is read only for the title, so a null post shows an empty title.
 */
class VersionAdapter(
    private var toggleDownload: ((DownloadManagementModel) -> Unit)? = null,
    private var startDownload: ((Download) -> Unit)? = null,
    private var openDownload: ((DownloadManagementModel) -> Unit)? = null,
    var currentLoadingAd: String?,
    var downloadData: HashMap<String, DownloadManagementModel>?,
    private var post: Post? = null,
    private var downloads: List<Download>,
) : RecyclerView.Adapter<VersionAdapter.VersionViewHolder>() {

    /**
     * Leaves currentLoadingAd untouched, so a caller that wants a new loading id must assign it
     * before calling this.
     */
    fun setData(post: Post, downloadData: HashMap<String, DownloadManagementModel>?, downloads: List<Download>) {
        this.post = post
        this.downloadData = downloadData
        this.downloads = downloads
        notifyDataSetChanged()
    }
    inner class VersionViewHolder(private val binding: ItemDownloadOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(download: Download, downloadData: HashMap<String, DownloadManagementModel>?) {

            // The loading spinner is matched by downloadLink; a row without a link never shows as
            // loading.
            val isBtnLoading = download.downloadLink != null && download.downloadLink == currentLoadingAd
            // The description is built from the note alone, and a note of only spaces trims to
            // empty and hides the view.
            var des = ""
            if (!download.downloadNote.isNullOrEmpty()) des += download.downloadNote
            binding.tvTitle.text = post?.title.orEmpty()
            binding.tvDes.isVisible = des.trim().isNotEmpty()
            binding.tvDes.text = des.trim()

            binding.clAction.isInvisible = false
            // While loading, the spinner shows and the button turns invisible but keeps its layout
            // space, so the row does not shift.
            binding.pbLoadingAdIndicator.isVisible = isBtnLoading
            binding.clAction.isInvisible = isBtnLoading
            // With no entry or a null downloadLink, data is null, and the row falls into the
            // default branch below.
            val data = downloadData?.get(download.downloadLink)
            // Default handler; each branch of the when below replaces it.
            binding.clAction.setOnClickListener { data?.let { toggleDownload?.invoke(it) } }

            // For example, DOWNLOADING shows the pause icon and a tap toggles it, while PAUSE
            // shows the play icon with a resume label and also toggles.
            when (data?.downloadState) {
                DownloadState.DOWNLOADING -> {
                    binding.ivAction.setImageResource(R.drawable.ic_pause_round)
                    binding.tvAction.text = binding.root.context.getString(R.string.downloading)
                    binding.clAction.setOnClickListener { data.let { toggleDownload?.invoke(it) } }
                    binding.clAction.setBackgroundResource(R.drawable.bg_rect_filled_rounded_20_alt)
                }
                DownloadState.PAUSE -> {
                    binding.ivAction.setImageResource(R.drawable.ic_play_round)
                    binding.tvAction.text = binding.root.context.getString(R.string.resume)
                    binding.clAction.setOnClickListener { data.let { toggleDownload?.invoke(it) } }
                    binding.clAction.setBackgroundResource(R.drawable.bg_rect_filled_rounded_20_red)
                }
                DownloadState.COMPLETED -> {
                    binding.ivAction.setImageResource(R.drawable.ic_button_download)
                    binding.tvAction.text = binding.root.context.getString(R.string.downloaded)
                    // Finished and installed downloads open on tap instead of toggling, with the
                    // state entry passed on.
                    binding.clAction.setOnClickListener { data.let { openDownload?.invoke(it) } }
                    binding.clAction.setBackgroundResource(R.drawable.bg_rect_filled_rounded_20_blue)
                }
                DownloadState.INSTALLED -> {
                    binding.ivAction.setImageResource(R.drawable.ic_button_download)
                    binding.tvAction.text = binding.root.context.getString(R.string.installed)
                    binding.clAction.setOnClickListener { data.let { openDownload?.invoke(it) } }
                    binding.clAction.setBackgroundResource(R.drawable.bg_rect_filled_rounded_20_gray)
                }
                else -> {
                    binding.ivAction.setImageResource(R.drawable.ic_button_download)
                    // For example, type "APK" and size "12 MB" give the label "APK (12 MB)".
                    binding.tvAction.text = (download.downloadType.orEmpty()+
                            " (" + download.downloadSize.orEmpty() + ")").trim()
                    binding.clAction.setOnClickListener {
                        if(data?.downloadState == DownloadState.PAUSE) {
                            data.let { toggleDownload?.invoke(it) }
                        } else {
                            // Passes only the Download; the parent adapter adds the post.
                            startDownload?.invoke(download)
                        }
                    }
                    binding.clAction.setBackgroundResource(R.drawable.bg_rect_filled_rounded_20)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VersionViewHolder {
        val binding = ItemDownloadOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VersionViewHolder(binding)
    }

    /**
     * The row count follows the current downloads list, which setData replaces as a whole.
     */
    override fun getItemCount(): Int = downloads.size

    override fun onBindViewHolder(holder: VersionViewHolder, position: Int) {
        // The map is passed on each bind, so rows always read the one most recently set.
        holder.bind(downloads[position], downloadData)
    }
}
