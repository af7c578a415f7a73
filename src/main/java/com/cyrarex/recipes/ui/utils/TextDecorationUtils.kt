package com.cyrarex.recipes.ui.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import com.cyrarex.recipes.R

object TextDecorationUtils {
    /**
     * Makes each (start, length, action) part of text a link that runs its action when tapped, and
     * draws the arrow-down icon in place of each "*" that follows a no-break space.
     */
    fun addActiveLinks(
        context: Context,
        text: String,
        links: List<Triple<Int, Int, () -> Any?>>
    ): SpannableString {
        val result = SpannableString(text)
        for ((start, length, action) in links) {
            val link = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    action()
                }
            }
            result.setSpan(link, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        for (index in 1 until text.length) {
            if (text[index] == '*' && text[index - 1] == '\u00A0') {
                val arrow = ImageSpan(context, R.drawable.arrow_down_24, ImageSpan.ALIGN_BASELINE)
                result.setSpan(arrow, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return result
    }
}
