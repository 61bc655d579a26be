/*
 * Inflates the download button layout into itself when constructed and keeps no binding reference,
 * so it adds no props or behaviour of its own.
 */
package com.sellerel.ui.common.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellerel.databinding.ItemDownloadButtonBinding

class DownloadButtonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    styleDef: Int = 0
) : ConstraintLayout(context, attributeSet, styleDef) {

    init {
        ItemDownloadButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    companion object {
        const val ID = "DownloadButtonView"
    }
}
