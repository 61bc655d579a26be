/*
 * An Epoxy carousel for hot-search keyword items. It replaces the default layout manager with a
 * flexbox-based one in row direction. It also swaps any requested item decoration for a flexbox
 * divider built from a drawable resource.
 */
package com.sellerel.ui.search.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.sellerel.R
import com.sellerel.ui.common.FlexibleFlexBoxLayoutManager

@SuppressLint("NonConstantResourceId")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HotSearchCarousel @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        styleDef: Int = 0
) : Carousel(context, attributeSet, styleDef) {

    /**
     * Built lazily on the first decoration call and then reused for every later call.
     */
    private var itemDecoration: FlexboxItemDecoration? = null

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Row direction places the items side by side along the main axis.
        return FlexibleFlexBoxLayoutManager(context, FlexDirection.ROW)
    }

    /**
     * Ignores the decoration passed in and installs the flexbox divider, with the horizontal
     * orientation, in its place.
     */
    override fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        if (itemDecoration == null) {
            itemDecoration = FlexboxItemDecoration(context).apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.flex_divider))
                setOrientation(FlexboxItemDecoration.HORIZONTAL)
            }
        }
        super.addItemDecoration(itemDecoration!!)
    }

    companion object {
        const val ID = "HotSearchCarousel"
    }
}
