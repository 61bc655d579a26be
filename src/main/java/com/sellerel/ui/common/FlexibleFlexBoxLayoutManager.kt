/*
 * A FlexboxLayoutManager that wraps rows by default and turns incoming layout params into Flexbox
 * layout params.
 */
package com.sellerel.ui.common

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class FlexibleFlexBoxLayoutManager @JvmOverloads constructor(context: Context,
                                   direction: Int = FlexDirection.ROW,
                                   flexWrap: Int = FlexWrap.WRAP
) : FlexboxLayoutManager(context, direction, flexWrap) {
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        // Each branch uses the smart-cast type of lp, so each picks the matching LayoutParams
        // constructor overload, and fields such as margins are copied when lp carries them.
        return if (lp is RecyclerView.LayoutParams) FlexboxLayoutManager.LayoutParams(lp) else if (lp is ViewGroup.MarginLayoutParams) FlexboxLayoutManager.LayoutParams(lp) else FlexboxLayoutManager.LayoutParams(lp)
    }
}
