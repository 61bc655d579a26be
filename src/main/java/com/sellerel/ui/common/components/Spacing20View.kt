/*
 * A static spacer: construction inflates the spacing layout into the view, which has no props,
 * state or methods beyond its ID constant.
 */
package com.sellerel.ui.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellerel.databinding.ItemSpacingDp20Binding

class Spacing20View @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        ItemSpacingDp20Binding
            .inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        const val ID = "Spacing20View"
    }
}
