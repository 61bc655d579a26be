/*
 * A search-history row that shows one keyword with a remove icon. Epoxy sets keyword and the two
 * callbacks, then calls bind once all properties are set, and bind copies them into the inflated
 * layout.
 */
package com.sellerel.ui.search.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.sellerel.databinding.ItemHistoryBinding

@SuppressLint("NonConstantResourceId")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HistoryItemView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        styleDef: Int = 0
) : ConstraintLayout(context, attributeSet, styleDef) {
    var keyword: String? = null
    var onDelete: (() -> Unit)? = null
    var onKeywordSelected: (() -> Unit)? = null

    private val binding = ItemHistoryBinding.inflate(LayoutInflater.from(context), this, true)

    @AfterPropsSet
    fun bind() {
        // A null keyword shows as empty text.
        binding.tvKeyword.text = keyword ?: ""
        // The listeners read the callbacks at click time, so a callback left null makes that tap
        // do nothing, and separate targets keep delete apart from selection.
        binding.ivRemove.setOnClickListener { onDelete?.invoke() }
        binding.clRoot.setOnClickListener { onKeywordSelected?.invoke() }
    }

    companion object {
        const val ID = "HistoryItemView"
    }
}
