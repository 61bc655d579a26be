/*
 * A static placeholder row. It inflates its layout into itself at construction and has no
 * properties, so Epoxy has nothing to bind.
 */
package com.sellerel.ui.search.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.sellerel.databinding.ItemSearchEmptyBinding

@SuppressLint("NonConstantResourceId")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SearchEmptyItem @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        styleDef: Int = 0
) : ConstraintLayout(context, attributeSet, styleDef) {

    init {
        // Passing true attaches the inflated views directly to this layout. The binding is
        // discarded because nothing is updated afterwards.
        ItemSearchEmptyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        const val ID = "SearchEmptyItem"
    }
}
