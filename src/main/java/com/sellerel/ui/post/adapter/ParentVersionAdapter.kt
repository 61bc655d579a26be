/*
 * Lists a post's versions as expandable rows, each hosting a nested VersionAdapter that shows that
 * version's downloads. The post, the download-state map and the loading id are held here and
 * pushed into each nested adapter on every bind. So setDownloadData and setCurrentLoadingAd
 * refresh all nested lists through a full rebind. Expansion state lives on each Version object,
 * and taps on a row's header flip it and rebind. Button events from nested rows travel up through
 * the three Listener callbacks, with this adapter's post added when a download starts.
 */
package com.sellerel.ui.post.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sellerel.data.models.Download
import com.sellerel.data.models.Post
import com.sellerel.data.models.Version
import com.sellerel.databinding.ItemDownloadOptionParentBinding
import com.sellerel.utils.DownloadManagementModel

/**
 * versions is read by position and never replaced here; a null downloadData leaves nested rows
 * with no state to look up.
 */
class ParentVersionAdapter(
    private val listener: Listener,
    private var post: Post,
    private var versions: List<Version>,
    private var downloadData: HashMap<String, DownloadManagementModel>? = null
) : RecyclerView.Adapter<ParentVersionAdapter.ParentVersionViewHolder>() {

    /**
     * toggleDownload and openDownload receive an existing state entry, while startDownload
     * receives the raw Download together with this adapter's post.
     */
    interface Listener {
        fun toggleDownload(downloadManagementModel: DownloadManagementModel)
        fun startDownload(post: Post, download: Download)
        fun openDownload(downloadManagementModel: DownloadManagementModel)
    }

    /**
     * Rebinding every row is what carries the new map into each nested adapter, since bind hands
     * it over through setData.
     */
    fun setDownloadData(data: HashMap<String, DownloadManagementModel>?) {
        downloadData = data
        notifyDataSetChanged()
    }

    /**
     * Holds the downloadLink of the option that shows a loading spinner; null means no row is
     * loading.
     */
    private var currentLoadingAd: String? = null
    fun setCurrentLoadingAd(itemId: String?) {
        currentLoadingAd = itemId
        notifyDataSetChanged()
    }

    inner class ParentVersionViewHolder(private val binding: ItemDownloadOptionParentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(parent: Version) {
            binding.tvVersion.text = parent.version
            binding.tvVersionCollapse.text = parent.version
            binding.noteView.isVisible = !parent.versionNote.isNullOrEmpty()
            binding.note.text = parent.versionNote

            // Reuse the nested adapter when the row is rebound, handing on the current loading id
            if (binding.rvDownloadOptions.adapter != null) {
                (binding.rvDownloadOptions.adapter as VersionAdapter).apply {
                    // Assigned before setData, because setData triggers the nested rebind that
                    // reads this value.
                    currentLoadingAd = this@ParentVersionAdapter.currentLoadingAd
                }.setData(
                    post,
                    downloadData,
                    parent.downloads ?: listOf()
                )
            } else {
                // First bind of this holder: the callbacks wrap the listener, and startDownload
                // attaches this adapter's post.
                binding.rvDownloadOptions.adapter = VersionAdapter(
                    toggleDownload = { listener.toggleDownload(it) },
                    startDownload = { listener.startDownload(post, it) },
                    openDownload = { listener.openDownload(it) },
                    currentLoadingAd = currentLoadingAd,
                    downloadData = downloadData,
                    post = post,
                    downloads = parent.downloads ?: listOf(),
                )
            }

            // Driven by the stored flag so a recycled holder shows its own version's state rather
            // than the previous row's.
            if (parent.isExpand) {
                binding.expandedView.visibility = View.VISIBLE
                binding.collapseView.visibility = View.GONE
            } else {
                binding.collapseView.visibility = View.VISIBLE
                binding.expandedView.visibility = View.GONE
            }
            binding.expandedView.setOnClickListener {
                binding.expandedView.visibility = View.GONE
                binding.collapseView.visibility = View.VISIBLE
                // Writing the flag back to the Version keeps the choice across rebinds and
                // scrolling.
                parent.isExpand = false
                notifyDataSetChanged()
            }
            binding.rvDownloadOptions.setOnClickListener {
                binding.expandedView.visibility = View.GONE
                binding.collapseView.visibility = View.VISIBLE
                parent.isExpand = false
                notifyDataSetChanged()
            }
            binding.collapseView.setOnClickListener {
                binding.expandedView.visibility = View.VISIBLE
                binding.collapseView.visibility = View.GONE
                parent.isExpand = true
                notifyDataSetChanged()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentVersionViewHolder {
        val binding = ItemDownloadOptionParentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ParentVersionViewHolder(binding)
    }

    override fun getItemCount(): Int = versions.size

    override fun onBindViewHolder(holder: ParentVersionViewHolder, position: Int) {
        holder.bind(versions[position])
    }
}
