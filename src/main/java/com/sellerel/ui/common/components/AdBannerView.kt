/*
 * Inflates the ad banner layout into itself and pads itself vertically. Its bind method has no
 * body, so what it shows comes from the layout alone.
 */
package com.sellerel.ui.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.sellerel.R
import com.sellerel.databinding.ItemAdBannerBinding

class AdBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleDef: Int = 0
) : ConstraintLayout(context, attributeSet, styleDef) {

    private val binding =
        ItemAdBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Top and bottom use the same dimension, truncated to whole pixels by toInt, and left and
        // right are zero.
        setPadding(
            0,
            context.resources.getDimension(R.dimen.dp16).toInt(),
            0,
            context.resources.getDimension(R.dimen.dp16).toInt(),
        )
    }

    @AfterPropsSet
    fun bind() {

    }

    companion object {
        const val ID = "AdBannerView"
    }
}
