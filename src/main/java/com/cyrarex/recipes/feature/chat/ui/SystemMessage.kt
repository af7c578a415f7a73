/*
 * A centred, framed notice line for the chat list, drawn in the theme color.
 */
package com.cyrarex.recipes.feature.chat.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A notice from the app itself, such as an error, centred in a frame of the theme color (a color
 * resource id) rather than in a bubble.
 */
@Composable
fun SystemMessage(message: String, themeColor: Int) {
    // The full-width box centres the text. The frame hugs the text, because the border belongs to
    // the Text rather than to the box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The border comes before the padding, so the frame encloses the padded area and the text
        // sits 16dp and 8dp inside it. The text and the frame share the same theme color.
        Text(
            text = message,
            modifier = Modifier
                .border(1.dp, colorResource(id = themeColor), RoundedCornerShape(12.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = colorResource(id = themeColor),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}
