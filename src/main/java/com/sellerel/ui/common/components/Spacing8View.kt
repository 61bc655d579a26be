/*
 * Same shape as Spacing4View but inflating ItemSpacingDp8Binding: a stateless view whose only
 * content is that layout.
 */
package com.sellerel.ui.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellerel.databinding.ItemSpacingDp8Binding

class Spacing8View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleDef: Int = 0
) : ConstraintLayout(context, attributeSet, styleDef) {

    companion object {
        const val ID = "Spacing8View"
    }

    init {
        // attachToParent true adds the layout under this view, so no binding field is needed.
        ItemSpacingDp8Binding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
}
