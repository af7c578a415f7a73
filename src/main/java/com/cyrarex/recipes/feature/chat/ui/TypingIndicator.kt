/*
 * The chat's "waiting for an answer" row: an avatar beside a bubble that holds the loading dots.
 */
package com.cyrarex.recipes.feature.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyrarex.recipes.R

/**
 * Laid out like BotMessage, with the pulsing dots in the bubble while an answer is awaited.
 */
@Composable
fun TypingIndicator(themeColor: Int) {
    // Alignment.Bottom lines up the avatar with the bubble's bottom edge. Arrangement.Start keeps
    // the row at the start, as bot replies are.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // clip comes before background, so the theme color fills only the 32dp circle behind the
        // icon.
        Image(
            painter = painterResource(id = R.drawable.ic_fab_icon),
            contentDescription = "Assistant",
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(colorResource(id = themeColor))
        )
        // An 8dp gap separates the avatar from the bubble.
        Spacer(modifier = Modifier.width(8.dp))
        // The corner sizes are in the order topStart, topEnd, bottomEnd, bottomStart, so the tight
        // 4dp corner sits at bottom-start, next to the avatar.
        Box(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(16.dp, 16.dp, 16.dp, 4.dp))
                .padding(horizontal = 16.dp, vertical = 20.dp)
        ) {
            // The padding around the dots sets the bubble's size.
            DotsLoadingAnimation()
        }
    }
}
