/*
 * The chat's upsell card, built from four localized phrases and the subscribe label, all read
 * through stringsProvider. Its only action is the button, which calls onSubscribeClick. The title
 * colors only its second phrase, while the body keeps both phrases in the secondary text color.
 */
package com.cyrarex.recipes.feature.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.res.strings.Strings

/**
 * The upsell card shown at the end of the chat while input is disabled. Each title and text is
 * made of two phrases; the second title phrase is set in the theme color (a color resource id),
 * like the subscribe button.
 */
@Composable
fun SubscriptionMessage(
    themeColor: Int,
    stringsProvider: StringsProvider,
    onSubscribeClick: () -> Unit,
) {
    // Resolved once and shared by the title's colored span and the button background.
    val accent = colorResource(id = themeColor)
    // The outer vertical padding spaces the card from its neighbours. The background then draws
    // the rounded white card, and the inner 16dp padding keeps the content off its edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = buildAnnotatedString {
                append(stringsProvider.getString(Strings.CHAT_SUBSCRIBE_TITLE_PHRASE_1))
                // The two phrases are separate strings, so a space is inserted between them; "A"
                // and "B" become "A B".
                append(" ")
                withStyle(SpanStyle(color = accent)) {
                    append(stringsProvider.getString(Strings.CHAT_SUBSCRIBE_TITLE_PHRASE_2))
                }
            },
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // A plain string, so both body phrases share one color; only the space joins them.
        Text(
            text = stringsProvider.getString(Strings.CHAT_SUBSCRIBE_TEXT_PHRASE_1) + " " +
                stringsProvider.getString(Strings.CHAT_SUBSCRIBE_TEXT_PHRASE_2),
            color = colorResource(id = R.color.textSecondaryColor),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Full width and 48dp tall. The white contentColor from buttonColors is inherited by the
        // label below.
        Button(
            onClick = onSubscribeClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = accent, contentColor = Color.White),
        ) {
            Text(text = stringsProvider.getString(Strings.SUBSCRIBE))
        }
    }
}
