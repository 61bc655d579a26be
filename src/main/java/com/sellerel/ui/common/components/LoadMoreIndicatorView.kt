/*
 * A fixed view with no props or behavior. Construction inflates the load-more indicator layout
 * into it, and the binding is not kept because nothing changes afterwards.
 */
package com.sellerel.ui.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellerel.databinding.ItemLoadMoreIndicatorBinding

class LoadMoreIndicatorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        ItemLoadMoreIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        const val ID = "LoadMoreIndicatorView"
    }
}
