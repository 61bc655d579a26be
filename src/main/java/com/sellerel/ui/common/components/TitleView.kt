/*
 * Shows a section title with an optional action link beside it. Callers set the public fields,
 * then call bind(), which copies them onto the inflated views; setting the fields alone changes
 * nothing on screen. The link shows either a show-all or a clear-all label, and a tap on it goes
 * to showAllClicked in both cases.
 */
package com.sellerel.ui.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.sellerel.R
import com.sellerel.databinding.ItemTitleBinding

class TitleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleDef: Int = 0
) : ConstraintLayout(context, attributeSet, styleDef) {


    companion object {
        const val ID = "TitleView"
    }
    var title: String? = ""

    var enableShowAll: Boolean = false

    var isClearAll: Boolean = false

    var showAllClicked: (() -> Unit)? = null

    private lateinit var binding: ItemTitleBinding

    init {
        binding = ItemTitleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun bind() {
        // A null title is shown as empty text.
        binding.tvTitle.setText(title ?: "")

        binding.tvShowAll.setOnClickListener {
            showAllClicked?.invoke()
        }

        binding.tvShowAll.isVisible = enableShowAll

        // isClearAll picks only the label and its color; the same showAllClicked callback fires
        // for both.
        if (isClearAll) {
            binding.tvShowAll.setText(context.getText(R.string.clear_all))
            binding.tvShowAll.setTextColor(ContextCompat.getColor(context, R.color.clearAll))
        } else {
            binding.tvShowAll.setText(context.getText(R.string.show_all))
            binding.tvShowAll.setTextColor(ContextCompat.getColor(context, R.color.showAll))
        }
    }
}
