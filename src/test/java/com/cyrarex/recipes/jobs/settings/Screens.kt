package com.cyrarex.recipes.jobs.settings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendStandIn
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.network.api.AuthApiFactory
import com.cyrarex.recipes.storage.network.api.IpApiFactory
import com.cyrarex.recipes.storage.network.api.PortalApiFactory
import com.cyrarex.recipes.storage.network.auth.IAccessTokenManager
import com.cyrarex.recipes.uiv2.activities.MainActivity
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The app's own preferences, as the Koin module built them. */
internal fun prefs(): PreferenceManager = GlobalContext.get().get()

/** The screen in the main placeholder. */
internal val MainActivity.screen: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.fragmentPlaceholderLayout)!!

/** The dialog the app shows through showDialogFragment. */
internal val MainActivity.dialog: Fragment?
    get() = supportFragmentManager.findFragmentByTag(MainActivity.RECIPE_DATA_DIALOG_TAG)

internal fun MainActivity.texts(): List<String> = AppHost.screenTexts(window.decorView)

/**
 * Runs the main looper until the condition holds; background (IO) work runs on real threads, so
 * this also waits real time for it.
 */
internal fun settle(until: () -> Boolean = { true }) = AppHost.waitUntil(seconds = 10, condition = until)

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
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    settle { find(root) != null }
    var view: View = find(root)!!
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    settle()
}

/**
 * The host's Koin override (AppHost.startBackend) again: RecipesApplication.reloadKoin() reloads
 * applicationModule over it, which points the app back at its real hosts.
 */
internal fun pointAtBackend(server: BackendStandIn) = loadKoinModules(module {
    single(named("ROOT_CONTENT_URL")) { server.contentUrl() }
    single(named("ROOT_RESOURCES_URL")) { server.resourcesUrl() }
    single { IpApiFactory(server.ipUrl()) }
    single { AuthApiFactory(server.portalUrl() + "/Auth/") }
    single { PortalApiFactory(server.portalUrl(), get<IAccessTokenManager>()) }
})
