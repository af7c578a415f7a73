/*
 * Holds a reusable composable lambda that draws the filled forward-arrow icon, labelled "Send" for
 * screen readers, for a chat input.
 */
package com.cyrarex.recipes.feature.chat.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable

val chatInputFieldSendIcon: @Composable (() -> Unit) =
    {
        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = "Send",
        )
    }
