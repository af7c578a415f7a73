/*
 * Builds the update prompt that MainActivity places in its forceUpdateComposeHost view. It picks
 * the required or optional title and message, and gives only the optional case a later label.
 * Dismissing disposes and hides that host view. The update button opens the store URL in another
 * app.
 */
package com.cyrarex.recipes.uiv2.activities

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cyrarex.recipes.res.strings.Strings
import com.cyrarex.recipes.uiv2.dialogs.ForceUpdateDialogScreen

@Composable
internal fun ForceUpdateDialogContent(
    isUpdateRequired: Boolean,
    activity: MainActivity,
    themeResId: Int,
    url: String,
) {
    val title = activity.stringsDataSource.getString(
        if (isUpdateRequired) {
            Strings.FORCE_UPDATE_TITLE
        } else {
            Strings.FORCE_UPDATE_SOFT_TITLE
        }
    )
    val message = activity.stringsDataSource.getString(
        if (isUpdateRequired) {
            Strings.FORCE_UPDATE_MESSAGE
        } else {
            Strings.FORCE_UPDATE_SOFT_MESSAGE
        }
    )
    // Only an optional update gets a later label; a required one passes an empty string as the
    // cancel title.
    val laterTitle = if (isUpdateRequired) {
        ""
    } else {
        activity.stringsDataSource.getString(Strings.LATER)
    }
    val updateTitle = activity.stringsDataSource.getString(Strings.UPDATE)

    // Remembered per activity, so recompositions reuse one lambda. Disposing the composition
    // before hiding the host leaves it ready for a fresh setContent on a later resume.
    val onDismiss = remember(activity) {
        {
            activity.binding.forceUpdateComposeHost.disposeComposition()
            activity.binding.forceUpdateComposeHost.visibility = View.GONE
        }
    }
    // Also keyed on url, so a different store URL gets a new click handler instead of a stale one.
    val onUpdate = remember(activity, url) {
        {
            openUpdateUrl(activity, url)
        }
    }

    ForceUpdateDialogScreen(
        cancelTitle = laterTitle,
        title = title,
        message = message,
        onDismiss = onDismiss,
        themeResId = themeResId,
        updateTitle = updateTitle,
        onUpdateClick = onUpdate,
    )
}

/**
 * Opens the URL with ACTION_VIEW in a new task. Any exception, such as a malformed URI or no app
 * able to handle it, is logged and swallowed. The prompt is not dismissed here, so it stays on
 * screen after the click.
 */
private fun openUpdateUrl(activity: MainActivity, url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    } catch (e: Exception) {
        Log.e("ForceUpdate", "Could not open update URL: $url", e)
    }
}
