/*
 * Stand-in for the expandable layout library (com.github.chuross.library), which the registry does
 * not serve: a vertical layout whose first child, when taller, is cut to collapsedHeight until it
 * is expanded.
 */
package com.github.chuross.library

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

class ExpandableLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    var collapsedHeight = (COLLAPSED_HEIGHT_DP * resources.displayMetrics.density).toInt()

    var isExpanded = false
        private set

    init {
        orientation = VERTICAL
    }

    fun expand() = setExpanded(true)

    fun collapse() = setExpanded(false)

    private fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        getChildAt(0)?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0) ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Collapsed content is measured at its own height each time and cut only when taller.
        if (!isExpanded) content.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!isExpanded && content.measuredHeight > collapsedHeight) {
            content.layoutParams.height = collapsedHeight
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        private const val COLLAPSED_HEIGHT_DP = 96
    }
}
