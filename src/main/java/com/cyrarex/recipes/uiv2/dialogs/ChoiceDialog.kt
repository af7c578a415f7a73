/*
 * Draws the card shared by the app's confirmation prompts: an optional bold title, a centred
 * message, a themed confirm button and, when cancelText is non-empty, a grey cancel button below
 * it. The wrapper composables in this package pass their strings and callbacks into ChoiceDialog.
 * ChoiceDialog hands onDismiss to the platform Dialog and each button's callback to DialogButton.
 * It keeps no state, so the card stays on screen for as long as the caller keeps composing it.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cyrarex.recipes.R

/**
 * The card of PortionInfoDialog with a title and a second, grey button. Back press and outside
 * taps call onDismiss. An empty cancelText leaves the second button out and makes the dialog
 * modal: back press and outside taps then do nothing. Like PortionInfoDialog, it never hides
 * itself. themeColor is a color resource id.
 */
@Composable
internal fun ChoiceDialog(
    title: String,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    cancelText: String,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    themeColor: Int,
) {
    // This one test controls three things at once: back-press dismissal, outside-tap dismissal and
    // whether the second button is drawn. Because they share one value, they cannot disagree.
    val cancellable = cancelText.isNotEmpty()
    // onDismissRequest fires only for the back press or outside tap that DialogProperties allows.
    // The two buttons call their own callbacks and do not go through it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = cancellable,
            dismissOnClickOutside = cancellable
        )
    ) {
        Surface(
            shape = RoundedCornerShape(24.dp),
            color = Color.White,
            tonalElevation = 6.dp,
            shadowElevation = 6.dp
        ) {
            // padding comes before widthIn, so the 320 to 580 dp limit applies to the content
            // inside the padding. The card itself is therefore 368 to 628 dp wide.
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 24.dp)
                    .widthIn(min = 320.dp, max = 580.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An empty title drops both the text and its 12 dp spacer, so the message starts
                // right under the top padding. DialogScreen passes an empty title for exactly this
                // layout.
                if (title.isNotEmpty()) {
                    // The explicit fontSize and fontWeight take precedence over the h6 style,
                    // which only supplies what they leave unset.
                    Text(
                        text = title,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h6
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                }
                Text(
                    text = message,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(20.dp))
                // The confirm button is always drawn, tinted with the resolved theme color. Only
                // the cancel button is optional.
                DialogButton(confirmText, colorResource(themeColor), onConfirm)
                if (cancellable) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // The cancel tint comes from a fixed resource and does not follow themeColor.
                    DialogButton(cancelText, colorResource(R.color.cancelButtonColor), onCancel)
                }
            }
        }
    }
}

/**
 * Full-width, 48 dp tall button with 16 dp corners, shared by the confirm and cancel buttons.
 */
@Composable
private fun DialogButton(text: String, color: Color, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = color,
            contentColor = Color.White
        )
    ) {
        // This label is a Material 2 Text, which reads a different content-color local from the
        // one the Material 3 Button sets. The explicit white here is what actually colors the
        // label.
        Text(text = text, color = Color.White)
    }
}
