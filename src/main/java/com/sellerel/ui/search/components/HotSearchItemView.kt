/*
 * A single hot-search keyword item. After Epoxy sets keyword and the callback, bind shows the
 * text, with null shown as empty, and wires up the tap.
 */
package com.sellerel.ui.search.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.sellerel.databinding.ItemHotSearchBinding

@SuppressLint("NonConstantResourceId")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HotSearchItemView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        styleDef: Int = 0
) : ConstraintLayout(context, attributeSet, styleDef) {
    var keyword: String? = null
    var onKeywordSelected: (() -> Unit)? = null

    private val binding = ItemHotSearchBinding.inflate(LayoutInflater.from(context), this, true)

    @AfterPropsSet
    fun bind() {
        binding.tvKeyword.text = keyword ?: ""
        // The listener sits on the root view itself, so a tap anywhere on the item selects the
        // keyword. A null callback turns the tap into a no-op.
        setOnClickListener { onKeywordSelected?.invoke() }
    }

    companion object {
        const val ID = "HotSearchItemView"
    }
}
