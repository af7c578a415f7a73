/*
 * Asks the user to confirm message through a title-less ChoiceDialog, using the continue and
 * cancel labels read from stringsProvider. The dialog stays cancellable only while the
 * cancel-label lookup returns a non-empty string.
 */
package com.cyrarex.recipes.uiv2.dialogs

import androidx.compose.runtime.Composable
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.res.strings.Strings

/**
 * A confirmation of message with continue (onConfirm) and cancel (onDismiss) buttons.
 * colorResourceId is a color resource id.
 */
@Composable
fun DialogScreen(
    stringsProvider: StringsProvider,
    message: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    colorResourceId: Int,
) {
    // onDismiss serves the cancel button as well as back press and outside taps, so the caller
    // cannot tell these apart.
    ChoiceDialog(
        title = "",
        message = message,
        confirmText = stringsProvider.getString(Strings.DIALOG_CONTINUE_BUTTON),
        onConfirm = onConfirm,
        cancelText = stringsProvider.getString(Strings.DIALOG_CANCEL_BUTTON),
        onCancel = onDismiss,
        onDismiss = onDismiss,
        themeColor = colorResourceId,
    )
}
