/*
 * Renders one post row in an Epoxy list: an icon, a title, a description and an optional download
 * block. Epoxy sets the @ModelProp fields and then calls bind through @AfterPropsSet. bind fills
 * the content and padding, then hands off to setupDownload only when showDownload is true. There,
 * isDownloading picks which buttons show, downloadState decides the block's visibility and colors,
 * and the four callbacks are wired to their buttons.
 */
package com.sellerel.ui.common.components

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.sellerel.R
import com.sellerel.databinding.ItemPostHorizontalBinding
import com.sellerel.utils.DownloadState
import com.sellerel.utils.loadImage

class PostHorizontalView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = ItemPostHorizontalBinding
        .inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    var imageUrl: String? = null

    @ModelProp
    var title: String? = null

    @ModelProp
    var description: String? = null

    /**
     * Only an explicit true selects the category placeholder; null and false both use the generic
     * one.
     */
    @ModelProp
    var isCategory: Boolean? = null

    @ModelProp
    var paddingHorizontal: Boolean = false

    @ModelProp
    var smallPaddingHorizontal: Boolean = false

    /**
     * Null counts as false: the download block is hidden and setupDownload is skipped.
     */
    @ModelProp
    var showDownload: Boolean? = null

    @ModelProp
    var downloadVersion: String? = null

    @ModelProp
    var downloadProgress: Int? = null

    @ModelProp
    var downloadState: DownloadState? = null

    @ModelProp
    var isDownloading: Boolean = false

    @ModelProp
    var isApk: Boolean = true

    @ModelProp
    var install: (() -> Unit)? = null

    @ModelProp
    var toggleDownload: (() -> Unit)? = null

    @ModelProp
    var removeDownload: (() -> Unit)? = null

    @ModelProp
    var cancelDownload: (() -> Unit)? = null

    @AfterPropsSet
    fun bind() {
        binding.ivIcon.loadImage(
            imageUrl,
            placeHolder = if (isCategory == true) R.drawable.no_thumbnail_category else R.drawable.ic_placeholder
        )
        // Html.fromHtml turns markup into styled text. A null title becomes an empty string, so a
        // reused row never keeps old text.
        binding.tvTitle.text = Html.fromHtml(title ?: "")
        binding.tvDes.text = Html.fromHtml(description ?: "")
        // A description of only whitespace also hides the view, since isNotBlank is false for it.
        binding.tvDes.isVisible = (description ?: "").isNotBlank()
        // When both padding flags are true, the 24dp padding applies last and wins; with neither
        // set, a reused view's padding is cleared.
        if (!paddingHorizontal && !smallPaddingHorizontal) setPadding(0, 0, 0, 0)
        if (paddingHorizontal) setPadding(
            resources.getDimension(R.dimen.dp34).toInt(),
            0,
            resources.getDimension(R.dimen.dp34).toInt(),
            0
        )
        if (smallPaddingHorizontal) setPadding(
            resources.getDimension(R.dimen.dp24).toInt(),
            0,
            resources.getDimension(R.dimen.dp24).toInt(),
            0
        )

        // This runs on every bind, so a recycled row hides the block when showDownload is null or
        // false. setupDownload may still change this visibility through downloadState.
        binding.clDownload.isVisible = showDownload ?: false

        if (showDownload == true) setupDownload()
    }

    private fun setupDownload() {
        binding.tvVersion.isVisible = showDownload ?: false
        binding.tvVersion.text = downloadVersion ?: ""
        binding.pgDownload.progress = downloadProgress ?: 0

        // Listeners are reassigned on every bind, replacing those of the row's previous model. A
        // null callback makes the tap do nothing.
        binding.ivToggleDownload.setOnClickListener {
            toggleDownload?.invoke()
        }
        binding.ivRemoveDownload.setOnClickListener {
            removeDownload?.invoke()
        }
        binding.ivCancelDownload.setOnClickListener {
            cancelDownload?.invoke()
        }

        // These are two exclusive groups. While downloading, the toggle, cancel button and
        // progress bar show; otherwise the remove button and install indicator show. The version
        // text shows in both cases.
        binding.ivRemoveDownload.isVisible = !isDownloading
        binding.ivToggleDownload.isVisible = isDownloading
        binding.ivCancelDownload.isVisible = isDownloading
        binding.ivInstallIndicator.isVisible = !isDownloading
        binding.pgDownload.isVisible = isDownloading

        binding.ivInstallIndicator.setOnClickListener {
            install?.invoke()
        }
        // When isApk is true the install icon shows; otherwise the folder-upload icon shows.
        binding.ivInstallIndicator
            .setImageResource(if (isApk) R.drawable.ic_install_indicator else R.drawable.ic_baseline_drive_folder_upload_24)

        // This runs after the visibility groups above and sets only the container's visibility. So
        // NOT_STARTED hides the whole block even when showDownload is true.
        when (downloadState) {
            DownloadState.NOT_STARTED -> {
                binding.clDownload.isVisible = false
            }
            DownloadState.DOWNLOADING -> {
                binding.clDownload.isVisible = true
                binding.pgDownload.setIndicatorColor(
                    ContextCompat.getColor(
                        context,
                        R.color.indicatorSelected
                    )
                )
                binding.ivToggleDownload.setImageResource(R.drawable.ic_round_pause_24)
            }
            else -> {
                // Any other state, including null, shows the block with the downloadPause color
                // and a play icon on the toggle.
                binding.clDownload.isVisible = true
                binding.pgDownload.setIndicatorColor(
                    ContextCompat.getColor(
                        context,
                        R.color.downloadPause
                    )
                )
                binding.ivToggleDownload.setImageResource(R.drawable.ic_round_play_arrow_24)
            }
        }
    }

    companion object {
        const val ID = "PostHorizontalView"
    }
}
