/*
 * Renders a post's header: icon, title, latest version, an optional mod note, publisher, size,
 * genre, update date and a Play Store button. Callers set post and openGPlayListener, then call
 * bind. If post is null, bind changes nothing and the previous contents stay. Missing text fields
 * are shown as empty strings.
 */
package com.sellerel.ui.post.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.sellerel.R
import com.sellerel.data.models.Post
import com.sellerel.databinding.ItemPostHeaderBinding
import com.sellerel.utils.loadImage
import com.sellerel.utils.toSimpleDisplayDate

class PostHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleDef: Int = 0
) : ConstraintLayout(context, attributeSet, styleDef) {
    private val binding = ItemPostHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    var post: Post? = null
    var openGPlayListener: (() -> Unit)? = null

    fun bind() {
        post?.let { info ->
            binding.ivPostIcon.loadImage(
                info.images?.image ?: "",
                radius = resources.getDimension(R.dimen.dp8),
                placeHolder = R.drawable.ic_placeholder,
                errorPlaceHolder = R.drawable.ic_placeholder
            )
            binding.tvPostTitle.text = info.title ?: ""
            binding.tvLatestUpdate.text =
                context.getString(R.string.latest_version, info.lastestVersion ?: "")
            // The mod row is hidden when modInfo is null, empty or whitespace-only, but its text
            // is still set; for example, "  " is formatted and then hidden.
            binding.tvModInfo.isVisible = info.modInfo.isNullOrBlank().not()
            binding.tvModInfo.text =
                context.getString(R.string.mod_info, info.modInfo ?: "")

            // The listener reads openGPlayListener at click time, so assigning it after bind still
            // takes effect.
            binding.ivPlayStore.setOnClickListener {
                openGPlayListener?.invoke()
            }

            binding.tvPublisher.text = info.publisher ?: ""
            binding.tvSize.text = info.size ?: ""
            binding.tvGenre.text = info.genre ?: ""
            binding.tvLastUpdate.text = info.updatedAt.toSimpleDisplayDate()
        }
    }

    companion object {
        const val ID = "PostHeaderView"
    }
}
