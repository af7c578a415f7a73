/*
 * Provides a composable lambda that draws a back arrow from a drawable resource, with a "Back"
 * content description for accessibility.
 */
package com.cyrarex.recipes.feature.chat.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cyrarex.recipes.R

val chatTopBarBackIcon: @Composable (() -> Unit) =
    {
        Icon(
            painter = painterResource(R.drawable.arrow_back_ios),
            contentDescription = "Back",
        )
    }
