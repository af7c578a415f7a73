/*
 * Shared helpers for the settings tests. They reach the app's preferences through Koin and read
 * the current screen, dialog and visible texts through AppHost. Tab switches and taps are followed
 * by settle, which polls for up to ten seconds, so each helper waits for its effect rather than
 * for a fixed time.
 */
package com.cyrarex.recipes.jobs.settings

import android.view.View
import androidx.fragment.app.Fragment
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.uiv2.activities.MainActivity
import org.koin.core.context.GlobalContext

/** The app's own preferences, as the Koin module built them. */
internal fun prefs(): PreferenceManager = GlobalContext.get().get()

/** The screen in the main placeholder. */
internal val MainActivity.screen: Fragment
    get() = AppHost.screen(this)!!

/** The dialog the app shows through showDialogFragment. */
internal val MainActivity.dialog: Fragment?
    get() = AppHost.dialog(this)

/**
 * Texts come from the activity's whole decor view, not only from the current screen's view.
 */
internal fun MainActivity.texts(): List<String> = AppHost.screenTexts(window.decorView)

/**
 * Runs the main looper until the condition holds; background (IO) work runs on real threads, so
 * this also waits real time for it.
 */
internal fun settle(until: () -> Boolean = { true }) = AppHost.waitUntil(seconds = 10, condition = until)

/**
 * The previous fragment is kept so the wait ends only when a different instance is shown and has
 * its view; selecting the menu item does not swap the fragment at once.
 */
internal fun MainActivity.tab(itemId: Int) {
    val shown = screen
    binding.mainBottomNavigationView.selectedItemId = itemId
    settle { screen !== shown && screen.view != null }
}

/** performClick on the view of the current screen (or of the given root), then lets the app run. */
internal fun MainActivity.click(id: Int, root: View = screen.requireView()) {
    root.findViewById<View>(id)!!.performClick()
    settle()
}

/** Clicks the innermost clickable view around the shown text, where a tap on the text lands. */
internal fun MainActivity.clickText(text: String, root: View = screen.requireView()) {
    // Waits first for the text to appear, since the screen may still be loading when this is
    // called.
    settle { text in AppHost.screenTexts(root) }
    AppHost.tap(root, text)
    settle()
}
