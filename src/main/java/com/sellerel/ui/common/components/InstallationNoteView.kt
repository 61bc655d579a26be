/*
 * Shows an installation note taken from a string resource, with one part of it drawn in the
 * selected-indicator color. The layout is inflated and attached once at construction, and the text
 * view stays empty until a caller invokes bind.
 */
package com.sellerel.ui.common.components

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sellerel.R
import com.sellerel.databinding.ItemInstallationNoteBinding

class InstallationNoteView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = ItemInstallationNoteBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun bind() {
        val string = context.getString(R.string.installation_note)
        val highlightText = context.getString(R.string.installation_note_high_light)
        val spannableString = SpannableString(string)
        // Only the first occurrence of the highlight string is colored. That string must appear in
        // the note text, because otherwise indexOf gives -1 as the span start.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.indicatorSelected)),
            string.indexOf(highlightText),
            string.indexOf(highlightText) + highlightText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvNote.text = spannableString
    }

    companion object {
        const val ID = "InstallationNoteView"
    }
}
