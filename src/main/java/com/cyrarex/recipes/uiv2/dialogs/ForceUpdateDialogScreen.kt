/*
 * Maps the update prompt onto ChoiceDialog: updateTitle and onUpdateClick form the confirm button,
 * and cancelTitle and onDismiss form the cancel button. onDismiss also receives back press and
 * outside taps whenever cancelTitle is non-empty.
 */
package com.cyrarex.recipes.uiv2.dialogs

import androidx.compose.runtime.Composable

/**
 * The update prompt. An empty cancelTitle (a required update) shows no cancel button and ignores
 * back press and outside taps, so only the update button is left. themeResId is a color resource
 * id.
 */
@Composable
fun ForceUpdateDialogScreen(
    cancelTitle: String,
    title: String,
    message: String,
    onDismiss: () -> Unit,
    themeResId: Int,
    updateTitle: String,
    onUpdateClick: () -> Unit,
) {
    ChoiceDialog(
        title = title,
        message = message,
        confirmText = updateTitle,
        onConfirm = onUpdateClick,
        cancelText = cancelTitle,
        onCancel = onDismiss,
        onDismiss = onDismiss,
        themeColor = themeResId,
    )
}
