/*
 * Draws a rate-the-app card: a coloured header with an image, a header text, a body text, a filled
 * rate button and a text-style cancel button, with every label read from stringsDataSource. Unlike
 * the ChoiceDialog-based prompts, it keeps its own visible flag in remembered state. Once that
 * flag is false, it returns before composing the Dialog. Every exit clears the flag first and then
 * calls the caller's callback, so the card is gone on the next recomposition whatever that
 * callback does.
 */
package com.cyrarex.recipes.uiv2.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.res.strings.Strings

/**
 * The custom rate-the-app prompt. Unlike the other dialogs it hides itself: the rate button, the
 * cancel button, back press and outside taps close it before calling onRate or onDismiss, since
 * its caller sets it once into a ComposeView and never removes it.
 */
@Composable
fun RateAppDialogScreen(
    onDismiss: () -> Unit,
    onRate: () -> Unit,
    stringsDataSource: StringsProvider,
) {
    // remember holds the flag only while this call stays in the composition. If the caller removes
    // it and composes it again, visible starts at true and the card shows again.
    var visible by remember { mutableStateOf(true) }
    // Leaving the Dialog out of the composition is what closes its window.
    if (!visible) return
    // dismiss is shared by back press, outside taps (through onDismissRequest) and the cancel
    // button, so all three end in onDismiss. Only the rate button calls onRate instead.
    val dismiss = {
        visible = false
        onDismiss()
    }
    Dialog(onDismissRequest = dismiss) {
        Surface(
            shape = RoundedCornerShape(24.dp),
            color = Color.White,
            tonalElevation = 6.dp,
            shadowElevation = 6.dp
        ) {
            // This outer column has no padding, so the header box runs edge to edge across the
            // card. The inner column adds the 24 dp and 20 dp padding for the texts and buttons.
            Column(
                modifier = Modifier.widthIn(min = 320.dp, max = 580.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With BottomCenter alignment and only top padding on the image, the picture rests
                // on the header's bottom edge. The header is 164 dp tall: the 140 dp image plus 24
                // dp above it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.rateAppDialogHeaderColor)),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // A null contentDescription makes accessibility services treat the image as
                    // decorative.
                    Image(
                        painter = painterResource(R.drawable.maria_rate_app_dialog),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .height(140.dp)
                    )
                }
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringsDataSource.getString(Strings.RATE_APP_HEADER),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h6
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringsDataSource.getString(Strings.RATE_APP_TEXT),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                        style = MaterialTheme.typography.body2
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // Same shape and size as ChoiceDialog's confirm button, but tinted with the
                    // header color rather than a caller-supplied theme.
                    Button(
                        onClick = {
                            visible = false
                            onRate()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.rateAppDialogHeaderColor),
                            contentColor = Color.White
                        )
                    ) {
                        // The Material 2 Text does not pick up the Material 3 button's
                        // contentColor, so white is set on the Text itself.
                        Text(
                            text = stringsDataSource.getString(Strings.RATE_APP_DIALOG_BUTTON_TEXT),
                            color = Color.White
                        )
                    }
                    // Cancel reuses dismiss, so it behaves exactly like back press or an outside
                    // tap.
                    TextButton(onClick = dismiss) {
                        Text(
                            text = stringsDataSource.getString(Strings.RATE_APP_DIALOG_CANCEL_TEXT),
                            color = colorResource(R.color.textSecondaryColor)
                        )
                    }
                }
            }
        }
    }
}
