/*
 * An Epoxy carousel whose items can be laid out in a grid. Nested scrolling is turned off at
 * creation, and the layout manager is replaced whenever the model sets createLayoutManager.
 */
package com.sellerel.ui.common.components

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp

class PostCarousel @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : Carousel(context, attributeSet, defStyleAttr) {

    init {
        isNestedScrollingEnabled = false
    }

    @ModelProp
    @JvmOverloads
    fun createLayoutManager(spanCount: Int = 3) {
        // Each call installs a new GridLayoutManager. With the default spanCount of 3, items fill
        // three columns.
        layoutManager = GridLayoutManager(context, spanCount)
    }

    companion object {
        const val ID = "PostCarousel"
    }
}
