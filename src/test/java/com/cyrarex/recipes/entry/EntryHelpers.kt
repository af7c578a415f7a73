package com.cyrarex.recipes.entry

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.uiv2.activities.MainActivity
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers of the entry-point tests: deliveries as Android makes them, and what they leave behind. */

internal val context: Context get() = ApplicationProvider.getApplicationContext()

internal inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/**
 * Delivers a broadcast to the receivers of the manifest as Android does: the package manager
 * resolves the intent (its component or its action), and each receiver is created and called.
 */
internal fun deliverBroadcast(intent: Intent) {
    val receivers = context.packageManager.queryBroadcastReceivers(intent, 0)
    check(receivers.isNotEmpty()) { "no receiver in the manifest for $intent" }
    receivers.forEach {
        val receiver = Class.forName(it.activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver
        receiver.onReceive(context, intent)
    }
    AppHost.idle()
}

/** Runs the main looper until the condition holds; work on other threads (network) takes real time. */
internal fun waitUntil(what: String, condition: () -> Boolean) {
    // Robolectric's clock stands still while paused, so the wait is counted in rounds.
    repeat(500) {
        AppHost.idle()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Gives requests in flight real time to land (or to fail: a refused connection is quick). */
internal fun settle() = repeat(50) {
    AppHost.idle()
    Thread.sleep(20)
}

/** Waits until the texts show all the expected ones: screens load their lists on other threads. */
internal fun awaitTexts(texts: () -> List<String>, vararg expected: String) {
    try {
        waitUntil("texts on screen") { texts().containsAll(expected.toList()) }
    } catch (e: AssertionError) {
        throw AssertionError("${expected.toList()} not in ${texts()}")
    }
}

internal fun MainActivity.awaitScreenTexts(vararg expected: String) =
    awaitTexts({ AppHost.screenTexts(window.decorView) }, *expected)

internal fun MainActivity.awaitDialogTexts(vararg expected: String) = awaitTexts({ dialogTexts() }, *expected)

internal fun notifications(): List<Notification> =
    shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

internal val Notification.title get() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()
internal val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

/** The intent that a tap on the notification starts. */
internal fun Notification.tapIntent(): Intent = shadowOf(contentIntent).savedIntent

/** The screen in the activity's fragment placeholder. */
internal fun MainActivity.screen(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.fragmentPlaceholderLayout)

/** The texts of the dialog the activity shows under its shared tag (recipe detail, pushed notification). */
internal fun MainActivity.dialogTexts(): List<String> =
    (supportFragmentManager.findFragmentByTag(MainActivity.RECIPE_DATA_DIALOG_TAG) as? DialogFragment)
        ?.dialog?.window?.decorView?.let(AppHost::screenTexts).orEmpty()

/** The texts of every dialog window that is showing (Compose dialogs included). */
internal fun shownDialogTexts(): List<String> =
    ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { AppHost.screenTexts(it.window!!.decorView) }

/** Clicks the view that shows the text (or its clickable parent), as a person's tap does. */
internal fun clickText(root: View, text: String) {
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view: View? = find(root) ?: throw AssertionError("no \"$text\" on screen")
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
    AppHost.idle()
}

/** Clicks the Compose button whose text is given, in the dialog windows that are showing. */
internal fun clickComposeText(text: String) {
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull(::find)
    val node = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { roots(it.window!!.decorView) }
        .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        ?: throw AssertionError("no \"$text\" in a dialog")
    var clickable: SemanticsNode? = node
    while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
    clickable!!.config[SemanticsActions.OnClick].action!!.invoke()
    AppHost.idle()
}
