/*
 * Shared helpers for the entry-point tests, built on AppHost and Robolectric shadows. They provide
 * a Koin lookup, broadcast delivery through the manifest, polling waits that leave Robolectric's
 * clock alone, readers of notifications, dialogs and screen texts, and text taps. Each delivery or
 * tap ends with AppHost.idle, and the waits poll, so main-looper work queued by one step has run
 * before the next assertion.
 */
package com.cyrarex.recipes.entry

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.uiv2.activities.MainActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers of the entry-point tests: deliveries as Android makes them, and what they leave behind. */

internal val context: Context get() = ApplicationProvider.getApplicationContext()

/**
 * The type comes from the call site, so koin<PreferenceManager>() returns the instance in the
 * app's Koin graph; GlobalContext.get throws if Koin has not started.
 */
internal inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/**
 * Delivers a broadcast to the receivers of the manifest as Android does: the package manager
 * resolves the intent (its component or its action), and each receiver is created and called.
 */
internal fun deliverBroadcast(intent: Intent) {
    // Flags are 0; an intent whose component and action match no manifest receiver gives an empty
    // list, which check turns into IllegalStateException.
    val receivers = context.packageManager.queryBroadcastReceivers(intent, 0)
    check(receivers.isNotEmpty()) { "no receiver in the manifest for $intent" }
    receivers.forEach {
        // Each delivery builds a new receiver through its no-argument constructor, so no receiver
        // field carries over from one broadcast to the next.
        val receiver = Class.forName(it.activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver
        receiver.onReceive(context, intent)
    }
    // Idles the main looper so that work the receivers posted has run before the caller asserts.
    AppHost.idle()
}

/**
 * Runs the main looper until the condition holds; work on other threads (network) takes real time.
 * Robolectric's clock stands still while paused: the app's timed work (the minute polls, the
 * delayed pushes) runs only when a test moves it on.
 */
internal fun waitUntil(what: String, condition: () -> Boolean) = AppHost.waitUntil(what, advanceMillis = 0, condition = condition)

/** Gives requests in flight real time to land (or to fail: a refused connection is quick). */
internal fun settle() = AppHost.settle(rounds = 50, advanceMillis = 0)

/** Waits until the texts show all the expected ones: screens load their lists on other threads. */
internal fun awaitTexts(texts: () -> List<String>, vararg expected: String) {
    // The AssertionError from waitUntil is replaced by one that lists the expected texts and the
    // texts read once more after the wait gave up.
    try {
        waitUntil("texts on screen") { texts().containsAll(expected.toList()) }
    } catch (e: AssertionError) {
        throw AssertionError("${expected.toList()} not in ${texts()}")
    }
}

internal fun MainActivity.awaitScreenTexts(vararg expected: String) =
    awaitTexts({ AppHost.screenTexts(window.decorView) }, *expected)

internal fun MainActivity.awaitDialogTexts(vararg expected: String) = awaitTexts({ dialogTexts() }, *expected)

/**
 * Sorted by notification id, so the order does not depend on the order of the manager's own list;
 * the !! fails if there is no notification service.
 */
internal fun notifications(): List<Notification> =
    context.getSystemService(NotificationManager::class.java)!!.activeNotifications.sortedBy { it.id }.map { it.notification }

/**
 * A missing extra yields the text "null" from toString rather than an exception.
 */
internal val Notification.title get() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()
internal val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

/** The intent that a tap on the notification starts. */
internal fun Notification.tapIntent(): Intent = shadowOf(contentIntent).savedIntent

/** The screen in the activity's fragment placeholder. */
internal fun MainActivity.screen(): Fragment? = AppHost.screen(this)

/** The texts of the dialog the activity shows under its shared tag (recipe detail, pushed notification). */
internal fun MainActivity.dialogTexts(): List<String> =
    AppHost.dialog(this)?.dialog?.window?.decorView?.let(AppHost::screenTexts).orEmpty()

/** The texts of every dialog window that is showing (Compose dialogs included). */
internal fun shownDialogTexts(): List<String> =
    ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { AppHost.screenTexts(it.window!!.decorView) }

/** Clicks the view that shows the text (or its clickable parent), as a person's tap does. */
internal fun clickText(root: View, text: String) {
    AppHost.tap(root, text)
    // Idles after the tap so the click handlers and any fragment change have run before the caller
    // looks.
    AppHost.idle()
}

/** Clicks the Compose button whose text is given, in the dialog windows that are showing. */
internal fun clickComposeText(text: String) {
    AppHost.tapInDialog(text)
    AppHost.idle()
}
