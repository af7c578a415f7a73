/*
 * Builds a screen header from a white top app bar with a back arrow, which calls the caller's
 * onBackClick, and the caller's title in large text below it. The bar's own title slot always
 * shows the fixed APP_BAR_TITLE constant, so the title passed in is never drawn inside the bar.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private const val APP_BAR_TITLE = ""

/**
 * Material3 marks TopAppBar as experimental, so calling it needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Header(
    title: String,
    onBackClick: () -> Unit
) {
    // Places the bar above the title, both aligned to the start edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            title = { Text(text = APP_BAR_TITLE) },
            navigationIcon = {
                IconButton(
                    onClick = onBackClick
                ) {
                    // A null content description gives accessibility services no label for this
                    // button.
                    Icon(Icons.Filled.ArrowBack, null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.White
            )
        )
        // Padding is applied only at the start and bottom. This lines the text up 16dp in from the
        // edge and leaves 16dp of space below it.
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
            fontSize = 30.sp
        )
    }
}
