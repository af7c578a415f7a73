/*
 * Supplies a back button as an object of type @Composable () -> Unit, so an instance fits any
 * composable content slot; IconButton calls onBackClick on tap.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cyrarex.recipes.R

internal class ToolbarBackButtonContent(
    private val onBackClick: () -> Unit,
    private val iconTintColor: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = onBackClick,
            content = {
                Icon(
                    tint = iconTintColor,
                    painter = painterResource(R.drawable.arrow_back_ios),
                    contentDescription = stringResource(R.string.back)
                )
            },
        )
    }
}
