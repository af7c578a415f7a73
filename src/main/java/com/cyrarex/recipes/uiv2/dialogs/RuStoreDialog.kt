/*
 * Three RuStore prompts built on ChoiceDialog, each reading its title, message and button labels
 * from stringsProvider by key. The two purchase prompts route the continue button to onSubscribe
 * and back press or outside taps to onDismiss, so the caller can tell choosing to continue from
 * simply leaving. The sign-in prompt sends both cancel and leaving to onDismiss.
 */
package com.cyrarex.recipes.uiv2.dialogs

import androidx.compose.runtime.Composable
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.res.strings.Strings

/**
 * Offers the app's RuStore build before a purchase: the download button calls onOpenRustore, the
 * continue button onSubscribe. No callback hides the dialog; the caller stops composing it.
 * themeResId is a color resource id.
 */
@Composable
fun RuStoreDialog(
    stringsProvider: StringsProvider,
    onDismiss: () -> Unit,
    onSubscribe: () -> Unit,
    themeResId: Int,
    onOpenRustore: () -> Unit,
) {
    // The download button gets the theme color. Continuing with the purchase here is the grey
    // second button.
    ChoiceDialog(
        title = stringsProvider.getString(Strings.RUSTORE_DIALOG_TITLE),
        message = stringsProvider.getString(Strings.RUSTORE_MESSAGE),
        confirmText = stringsProvider.getString(Strings.DIALOG_DOWNLOAD_BUTTON),
        onConfirm = onOpenRustore,
        cancelText = stringsProvider.getString(Strings.DIALOG_CONTINUE_BUTTON),
        onCancel = onSubscribe,
        onDismiss = onDismiss,
        themeColor = themeResId,
    )
}

/**
 * The same choice for a promo code: onOpenStore opens the RuStore build, onSubscribe goes on here.
 */
@Composable
fun RuStorePromoCodeDialog(
    stringsProvider: StringsProvider,
    onDismiss: () -> Unit,
    onSubscribe: () -> Unit,
    colorResourceId: Int,
    onOpenStore: () -> Unit,
) {
    // Differs from RuStoreDialog only in its title and message keys and in its parameter names.
    ChoiceDialog(
        title = stringsProvider.getString(Strings.RUSTORE_PROMO_CODE_DIALOG_TITLE),
        message = stringsProvider.getString(Strings.RUSTORE_PROMO_CODE_MESSAGE),
        confirmText = stringsProvider.getString(Strings.DIALOG_DOWNLOAD_BUTTON),
        onConfirm = onOpenStore,
        cancelText = stringsProvider.getString(Strings.DIALOG_CONTINUE_BUTTON),
        onCancel = onSubscribe,
        onDismiss = onDismiss,
        themeColor = colorResourceId,
    )
}

/**
 * Shown when RuStore answers that the user is not signed in: onOpenRustore opens RuStore to sign
 * in, cancel calls onDismiss.
 */
@Composable
fun RuStoreNotAuthDialog(
    stringsProvider: StringsProvider,
    onDismiss: () -> Unit,
    themeResId: Int,
    onOpenRustore: () -> Unit,
) {
    // Cancel and dismissal share onDismiss, so opening RuStore is the only distinct action this
    // prompt offers.
    ChoiceDialog(
        title = stringsProvider.getString(Strings.RUSTORE_NO_AUTH_DIALOG_TITLE),
        message = stringsProvider.getString(Strings.RUSTORE_NO_AUTH_MESSAGE),
        confirmText = stringsProvider.getString(Strings.OPEN_RU_STORE_BUTTON),
        onConfirm = onOpenRustore,
        cancelText = stringsProvider.getString(Strings.DIALOG_CANCEL_BUTTON),
        onCancel = onDismiss,
        onDismiss = onDismiss,
        themeColor = themeResId,
    )
}
