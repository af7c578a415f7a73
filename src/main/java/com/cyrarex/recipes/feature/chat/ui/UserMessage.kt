/*
 * A chat bubble for a message the user sent, aligned to the end of the row.
 */
package com.cyrarex.recipes.feature.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The user's question at the end of the row, in a bubble of the theme color (a color resource id)
 * whose tight 4dp corner is at bottom-end, mirroring BotMessage.
 */
@Composable
fun UserMessage(question: String, themeColor: Int) {
    // The 40dp start padding stops long bubbles from reaching the start edge. Arrangement.End
    // pushes the bubble to the end of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 40.dp, top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        // The corner order is topStart, topEnd, bottomEnd, bottomStart, so (16, 16, 4, 16) makes
        // bottom-end the tight corner.
        Box(
            modifier = Modifier
                .background(
                    colorResource(id = themeColor),
                    RoundedCornerShape(16.dp, 16.dp, 4.dp, 16.dp)
                )
                .padding(16.dp)
        ) {
            // White text is drawn on the theme-colored bubble.
            Text(text = question, color = Color.White, fontSize = 16.sp, lineHeight = 24.sp)
        }
    }
}
