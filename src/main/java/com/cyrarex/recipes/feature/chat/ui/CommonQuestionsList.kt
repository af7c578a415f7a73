/*
 * Renders a vertical list of suggested chat questions under a localized title, looking up every
 * label through the supplied strings source. Each entry's identifier and its looked-up text go to
 * QuestionItem together with the shared click callback, so the caller gets back the Strings key
 * rather than the display text.
 */
package com.cyrarex.recipes.feature.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.res.strings.Strings

@Composable
fun CommonQuestionsList(
    questionIds: List<Strings>,
    stringsProvider: StringsDataSource,
    onQuestionClick: (Strings) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringsProvider.getString(Strings.CHAT_COMMON_QUESTIONS_TITLE),
            modifier = Modifier.padding(bottom = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
        // Rows appear in list order; an empty list leaves only the title, and a repeated id
        // produces a repeated row.
        questionIds.forEach { questionId ->
            QuestionItem(
                questionId = questionId,
                text = stringsProvider.getString(questionId),
                onQuestionClick = onQuestionClick,
            )
        }
    }
}
