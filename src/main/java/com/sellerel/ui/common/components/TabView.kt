/*
 * Shows one tab. Callers set tabTitle, tabSelected and onTabSelected, then call bind() to push
 * them onto the inflated views. Nothing redraws when the fields change, so bind() must run again
 * after each change.
 */
package com.sellerel.ui.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sellerel.R
import com.sellerel.databinding.ItemTabBinding

class TabView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleDef: Int = 0
) : ConstraintLayout(context, attributeSet, styleDef) {

    companion object {
        const val ID = "TabView"
    }

    private val binding = ItemTabBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var tabTitle: String = ""

    var tabSelected: Boolean = false

    var onTabSelected: (() -> Unit)? = null

    /**
     * When tabSelected is true, the title is black and the indicator gets indicatorSelected. When
     * it is false, the title uses unselectedCategory and the indicator is transparent.
     */
    fun bind() {
        binding.tvTitle.setText(tabTitle)
        binding.tvTitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (tabSelected) R.color.black else R.color.unselectedCategory
            )
        )
        binding.viewIndicator.setBackgroundResource(
            if (tabSelected) R.color.indicatorSelected else R.color.transparent
        )
        // The callback is read at click time, so a null onTabSelected makes a tap do nothing.
        setOnClickListener {
            onTabSelected?.invoke()
        }
    }
}
