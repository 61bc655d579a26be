/*
 * Renders a post as an icon, a title and a description for an Epoxy list. Epoxy sets the three
 * @ModelProp fields and then calls bind through @AfterPropsSet.
 */
package com.sellerel.ui.common.components

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.sellerel.R
import com.sellerel.databinding.ItemPostVerticalBinding
import com.sellerel.utils.loadImage

class PostVerticalView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = ItemPostVerticalBinding

        .inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    var imageUrl: String? = null

    @ModelProp
    var title: String? = null

    @ModelProp
    var description: String? = null

    @AfterPropsSet
    fun bind() {
        binding.ivIcon.loadImage(imageUrl, placeHolder = R.drawable.ic_placeholder)
        // A null title or description becomes an empty string before HTML parsing, so a reused
        // view shows blank text rather than the previous model's. Unlike the horizontal row, this
        // description view is never hidden.
        binding.tvTitle.text = Html.fromHtml(title ?: "")
        binding.tvDes.text = Html.fromHtml(description ?: "")
    }

    companion object {
        const val ID = "PostVerticalView"
    }
}
