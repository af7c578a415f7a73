package com.cyrarex.recipes.uiv2.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.cyrarex.recipes.R

// Content of the OK button in the portion info dialog.
internal val okButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.ok),
        color = Color.White,
    )
}
