/*
 * A selectable category label for Epoxy lists. The generated model sets the title, the selection
 * flag and the click callback, then calls bind, which applies all three together.
 */
package com.sellerel.ui.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.TextProp
import com.sellerel.R
import com.sellerel.databinding.ItemCategoryBinding

class CategoryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleDef: Int = 0
) : ConstraintLayout(context, attributeSet, styleDef) {

    private val binding =
        ItemCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    @TextProp
    var categoryTitle: String = ""

    @CallbackProp
    var categorySelectedListener: (() -> Unit)? = null

    @ModelProp
    var isCategorySelected: Boolean = false

    /**
     * Runs after Epoxy has set every prop, so the text, colour and background all reflect the same
     * selection state.
     */
    @AfterPropsSet
    fun bind() {
        with(binding) {
            tvCategoryTitle.text = categoryTitle
            tvCategoryTitle.setTextColor(
                ContextCompat.getColor(
                    tvCategoryTitle.context,
                    if (isCategorySelected) R.color.selectedCategory else R.color.unselectedCategory
                )
            )
            // 0xFF shows the background fully and 0x00 hides it; the layout must give the title a
            // background, or this throws.
            tvCategoryTitle.background.alpha = if (isCategorySelected) 0xFF else 0x00
        }
        // Each bind replaces the listener, so clicks invoke the latest callback, and a null
        // callback does nothing.
        setOnClickListener { categorySelectedListener?.invoke() }
    }

    companion object {
        const val ID = "CategoryView"
    }
}
