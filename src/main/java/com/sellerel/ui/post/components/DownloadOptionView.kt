/*
 * Renders one download option row: a title, a description and an action button whose icon, label,
 * background and click behaviour follow the current download state. Callers set the public
 * properties and then call bind, which reads them all in one pass, so changing a property shows
 * nothing until bind runs again. Clicks go to one of three caller-supplied lambdas: toggleDownload
 * while downloading or paused, openDownload once completed or installed, and startDownload
 * otherwise. While an ad is loading, the indicator shows and the button turns invisible.
 */
package com.sellerel.ui.post.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.sellerel.R
import com.sellerel.databinding.ItemDownloadOptionBinding
import com.sellerel.utils.DownloadState

class DownloadOptionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleDef: Int = 0
) : ConstraintLayout(context, attributeSet, styleDef) {
    /**
     * The layout is inflated with attachToParent set to true, so its views are added directly as
     * children of this ConstraintLayout.
     */
    private val binding = ItemDownloadOptionBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String? = null
    var description: String? = null
    var downloadInfo: String? = null
    var downloadProgress: Int? = null
    var downloadState: DownloadState? = null
    var loadingAd: Boolean = false
    var startDownload: (() -> Unit)? = null
    var openDownload: (() -> Unit)? = null
    var toggleDownload: (() -> Unit)? = null

    fun bind() {
        // Every branch below replaces this listener. Each listener reads its lambda property only
        // when clicked, so a callback assigned after bind still fires.
        binding.clAction.setOnClickListener {
            toggleDownload?.invoke()
        }
        binding.tvTitle.text = title ?: ""
        binding.tvDes.text = description ?: ""

        binding.clAction.isVisible = true
        binding.pbLoadingAdIndicator.isVisible = loadingAd
        // Keep the action button's space while the ad indicator is shown
        binding.clAction.visibility = if (loadingAd) View.INVISIBLE else View.VISIBLE

        // A null downloadState, or any state not listed here, falls through to the else branch.
        when (downloadState) {
            DownloadState.DOWNLOADING -> {
                binding.ivAction.setImageResource(R.drawable.ic_pause_round)
                binding.tvAction.text = context.getString(R.string.downloading)
                binding.clAction.setOnClickListener {
                    toggleDownload?.invoke()
                }
                binding.clAction.setBackgroundResource(R.drawable.bg_rect_filled_rounded_20_alt)
            }

            DownloadState.PAUSE -> {
                binding.ivAction.setImageResource(R.drawable.ic_play_round)
                binding.tvAction.text = context.getString(R.string.resume)
                binding.clAction.setOnClickListener {
                    toggleDownload?.invoke()
                }
                binding.clAction.setBackgroundResource(R.drawable.bg_rect_filled_rounded_20_red)
            }

            // COMPLETED and INSTALLED share the icon and the openDownload action, and differ only
            // in label text and background.
            DownloadState.COMPLETED -> {
                binding.ivAction.setImageResource(R.drawable.ic_button_download)
                binding.tvAction.text = context.getString(R.string.downloaded)

                binding.clAction.setOnClickListener {
                    openDownload?.invoke()
                }
                binding.clAction.setBackgroundResource(R.drawable.bg_rect_filled_rounded_20_blue)
            }

            DownloadState.INSTALLED -> {
                binding.ivAction.setImageResource(R.drawable.ic_button_download)
                binding.tvAction.text = context.getString(R.string.installed)

                binding.clAction.setOnClickListener {
                    openDownload?.invoke()
                }
                binding.clAction.setBackgroundResource(R.drawable.bg_rect_filled_rounded_20_gray)
            }

            else -> {
                binding.ivAction.setImageResource(R.drawable.ic_button_download)
                // The label comes from downloadInfo rather than a string resource, and a null
                // value leaves the label empty.
                binding.tvAction.text = downloadInfo
                binding.clAction.setOnClickListener {
                    if (downloadState == DownloadState.PAUSE) {
                        toggleDownload?.invoke()
                    } else {
                        startDownload?.invoke()
                    }
                }
                binding.clAction.setBackgroundResource(R.drawable.bg_rect_filled_rounded_20)
            }
        }
    }

    companion object {
        const val ID = "DownloadOptionView"
    }
}
