/*
 * Shows a modal card with centered description text above one full-width button tinted from a
 * color resource. Both the button and any dismiss request (back press or tap outside) call
 * onDismiss, so the caller keeps the visibility state and must stop composing this dialog to close
 * it.
 */
package com.cyrarex.recipes.uiv2.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.res.strings.Strings

/**
 * themeColor is a color resource id that colorResource resolves, not an ARGB value; a raw color
 * int would not resolve as a resource.
 */
@Composable
fun PortionInfoDialog(
    stringsProvider: StringsProvider,
    description: String,
    themeColor: Int,
    onDismiss: () -> Unit
) {
    // Dialog never hides itself: onDismissRequest only reports the request.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = RoundedCornerShape(24.dp),
            color = Color.White,
            tonalElevation = 6.dp,
            shadowElevation = 6.dp
        ) {
            // The width bounds apply inside the 24 dp padding, so the white card is 48 dp wider
            // than the column.
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 24.dp)
                    .widthIn(min = 320.dp, max = 580.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The explicit fontSize and lineHeight override the matching values from the body2
                // style.
                Text(
                    text = description,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(20.dp))
                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(themeColor),
                        contentColor = Color.White
                    )
                ) {
                    // This Text comes from the older material package, so it does not take the
                    // content color the material3 Button provides, and the white must be set here
                    // again.
                    Text(text = stringsProvider.getString(Strings.OK), color = Color.White)
                }
            }
        }
    }
}
