/*
 * A single row of the chat's common-question list. It shows the already localized text and reports
 * the Strings key, not the text, when tapped.
 */
package com.cyrarex.recipes.feature.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyrarex.recipes.R
import com.cyrarex.recipes.res.strings.Strings

/**
 * One common question as a tappable row; a tap passes questionId to onQuestionClick.
 */
@Composable
fun QuestionItem(
    questionId: Strings,
    text: String,
    onQuestionClick: (Strings) -> Unit,
) {
    // The order of the modifiers matters. The outer 4dp vertical padding leaves a gap between rows
    // outside the white area. clip comes before background and clickable, so both the fill and the
    // ripple are rounded. The inner padding comes after clickable, so the whole padded card can be
    // tapped.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .clickable { onQuestionClick(questionId) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the text take the width left after the spacer and the arrow. A long
        // question wraps instead of pushing the arrow out of the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.textPrimaryColor),
            fontSize = 15.sp,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Decorative arrow with no content description, so a screen reader reads only the question
        // text.
        Image(
            painter = painterResource(id = R.drawable.ic_right_arrow_chat),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}
