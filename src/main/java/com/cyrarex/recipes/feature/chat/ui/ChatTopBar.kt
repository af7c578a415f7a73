/*
 * The chat screen's top app bar, with its title text taken from stringsProvider.
 */
package com.cyrarex.recipes.feature.chat.ui

import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.res.strings.Strings

/**
 * White bar with the back icon and the assistant's name; onBackClick runs on the icon.
 */
@Composable
fun ChatTopBar(onBackClick: () -> Unit, stringsProvider: StringsProvider) {
    // Elevation 0 draws no shadow under the bar. contentColor applies textPrimaryColor to both the
    // title and the back icon, which are composed inside the bar.
    TopAppBar(
        title = {
            Text(
                text = stringsProvider.getString(Strings.CHAT_BOT_HEADER),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        },
        navigationIcon = { IconButton(onClick = onBackClick, content = chatTopBarBackIcon) },
        backgroundColor = Color.White,
        contentColor = colorResource(id = R.color.textPrimaryColor),
        elevation = 0.dp,
    )
}
