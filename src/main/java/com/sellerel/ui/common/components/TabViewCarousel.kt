package com.sellerel.ui.common.components

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel

class TabViewCarousel @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleDef: Int = 0
) : Carousel(context, attributeSet, styleDef) {

    companion object {
        const val ID = "TabViewCarousel"
    }

    // No snap helper for this row alone, so the tabs scroll freely instead of snapping to an
    // item; other carousels keep the default one.
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null

    init {
        // Nested scrolling is off so scrolling this row does not pass scroll events to an
        // enclosing scrolling parent.
        isNestedScrollingEnabled = false
    }
}
