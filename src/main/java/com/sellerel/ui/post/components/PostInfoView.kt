/*
 * Shows HTML info text in an expandable layout, with a see more / see less toggle whose label and
 * arrow follow the expanded state.
 */
package com.sellerel.ui.post.components

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sellerel.R
import com.sellerel.databinding.ItemPostInfoBinding

/**
 * The selected info tab's content, cut short until "see more" expands it; "see less" collapses it
 * again.
 */
class PostInfoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = ItemPostInfoBinding.inflate(LayoutInflater.from(context), this, true)

    var info: String? = null

    fun bind() {
        // Set info before calling bind; a null info shows as empty text.
        binding.tvContent.text = Html.fromHtml(info ?: "")
        binding.clSeeMore.setOnClickListener {
            if (binding.elRoot.isExpanded) binding.elRoot.collapse() else binding.elRoot.expand()
            // Runs after the toggle, so the label reflects the new state.
            showSeeMore()
        }
        // Sets the label and arrow for the state the layout starts in.
        showSeeMore()
    }

    private fun showSeeMore() {
        val expanded = binding.elRoot.isExpanded
        binding.tvSeeMore.setText(if (expanded) R.string.see_less else R.string.see_more)
        binding.ivDropDown.rotation = if (expanded) 270f else 90f
    }

    companion object {
        const val ID = "PostInfoView"
    }
}
