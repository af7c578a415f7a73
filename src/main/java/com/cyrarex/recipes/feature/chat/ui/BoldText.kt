/*
 * Renders chat text in which spans wrapped in double asterisks appear bold, after stripping
 * bracketed reference markers. cleanText runs first, then the regex splits what is left into plain
 * and bold runs.
 */
package com.cyrarex.recipes.feature.chat.ui

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cyrarex.recipes.R
import kotlin.text.Regex

/**
 * Non-greedy, so "**a** and **b**" yields two bold runs rather than one spanning the middle. An
 * empty pair "****" does not match.
 */
private val boldTextRegex by lazy { Regex("\\*\\*(.+?)\\*\\*") }

// Matches bracketed reference markers of the form 【n:m†...】
private val linkTextRegex by lazy { Regex("【\\d+:\\d+†[^】]+】") }

@Composable
fun BoldText(text: String) {
    val cleanedText = cleanText(text)
    val annotatedString = buildAnnotatedString {
        var lastIndex = 0
        boldTextRegex.findAll(cleanedText).forEach { result ->
            append(cleanedText.substring(lastIndex, result.range.first))

            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append(result.groupValues[1])
            pop()

            // range.last is inclusive, so adding 1 resumes right after the closing asterisks.
            lastIndex = result.range.last + 1
        }
        // Appends any tail after the last match, or the whole text when nothing matched.
        if (lastIndex < cleanedText.length) {
            append(cleanedText.substring(lastIndex))
        }
    }

    BasicText(
        text = annotatedString,
        style = TextStyle(
            color = colorResource(id = R.color.textPrimaryColor),
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
    )
}

fun cleanText(text: String): String = text.replace(linkTextRegex, "").trim()
