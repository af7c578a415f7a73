/*
 * Starts an app run under Robolectric and then drives it for tests. startBackend starts a
 * BackendStandIn and calls pointAt, which loads Koin definitions so the app's URLs and API
 * factories use that server. startStore registers a billing service with the shadow package
 * manager. launch grants permissions, builds MainActivity up to resumed and runs the main looper.
 * Robolectric's main looper is paused, so after each action a caller runs idle, idleFor, settle or
 * waitUntil to let posted work execute. Reading and tapping walk the View tree and, inside each
 * Compose host met on the way, its unmerged semantics tree, so views and Compose nodes share one
 * screen order.
 */
package com.cyrarex.recipes.host

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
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
import backend.BackendStandIn
import billing.PlayStoreStandIn
import com.cyrarex.recipes.R
import com.cyrarex.recipes.storage.network.api.AuthApiFactory
import com.cyrarex.recipes.storage.network.api.IpApiFactory
import com.cyrarex.recipes.storage.network.api.PortalApiFactory
import com.cyrarex.recipes.storage.network.auth.IAccessTokenManager
import com.cyrarex.recipes.uiv2.activities.MainActivity
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Paths

/**
 * The host's part of running the app under Robolectric: the backend stand-in, the setting that
 * points the app's hosts at it, the Play Store's billing service, the permissions Android grants at
 * install, the launch of MainActivity through an intent as Android delivers it, what a person sees
 * (texts, a screenshot) and does (a tap on a shown text), and the waits for the app's work on other
 * threads.
 */
object AppHost {

    /**
     * A relative path, which Java resolves against the process's working directory, so it only
     * finds the file when tests run from the module directory. BackendStandIn serves it unless a
     * test passes its own server.
     */
    val bundledDocument = Paths.get("src/main/res/raw/recipes_education.json")

    /** Starts the backend stand-in and points the app's servers at it, over applicationModule. */
    fun startBackend(server: BackendStandIn = BackendStandIn(bundledDocument)): BackendStandIn {
        // The server is started before pointAt reads its URLs. The same instance is returned so
        // that the caller can stop it.
        server.start()
        pointAt(server)
        return server
    }

    /**
     * The setting that points the app's hosts at the stand-in. RecipesApplication.reloadKoin()
     * reloads applicationModule over it, so a test that reloads sets it again.
     */
    fun pointAt(server: BackendStandIn) {
        // The module is loaded into the global Koin context that the application has already
        // started. It replaces the definitions of the two named URLs and the three factory types,
        // while every other definition stays the app's own.
        loadKoinModules(module {
            single(named("ROOT_CONTENT_URL")) { server.contentUrl() }
            single(named("ROOT_RESOURCES_URL")) { server.resourcesUrl() }
            single { IpApiFactory(server.ipUrl()) }
            // Auth requests go to the portal's host, under its /Auth/ path.
            single { AuthApiFactory(server.portalUrl() + "/Auth/") }
            // get() is called when this single is first created, so the token manager comes from
            // the app's own definitions, not from this module.
            single { PortalApiFactory(server.portalUrl(), get<IAccessTokenManager>()) }
        })
    }

    /**
     * What Android does at install: the permissions that the manifest asks for are granted, except
     * those that the user grants at run time (Firebase Analytics turns itself off without INTERNET).
     */
    fun grantInstallPermissions() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // requestedPermissions is null when the manifest asks for none. orEmpty turns that into an
        // empty array, and then nothing is granted.
        val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        // Only POST_NOTIFICATIONS is held back: every other permission the manifest asks for,
        // run-time or not, is granted through the shadow application as varargs.
        shadowOf(app).grantPermissions(*asked.filter { it != Manifest.permission.POST_NOTIFICATIONS }.toTypedArray())
    }

    /**
     * The Play Store's billing service, installed on this host before MainActivity starts billing:
     * the real billing library finds it through the package manager and binds to it.
     */
    fun startStore(): PlayStoreStandIn {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The component is registered and given an intent filter for the bind action, so a lookup
        // by that action resolves to it.
        shadowOf(app.packageManager).addServiceIfNotPresent(PlayStoreStandIn.SERVICE)
        shadowOf(app.packageManager).addIntentFilterForService(PlayStoreStandIn.SERVICE, IntentFilter(PlayStoreStandIn.BIND_ACTION))
        // The intent carries the action, the package and the component. Robolectric answers a
        // bindService call matching it with the returned PlayStoreStandIn, which the test keeps so
        // it can drive purchases.
        val bind = Intent(PlayStoreStandIn.BIND_ACTION).setPackage(PlayStoreStandIn.SERVICE.packageName).setComponent(PlayStoreStandIn.SERVICE)
        return PlayStoreStandIn().also { shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, PlayStoreStandIn.SERVICE, it) }
    }

    /**
     * The package manager's launch intent for the app's package. The !! throws if that lookup
     * gives null.
     */
    fun launcherIntent(): Intent =
        ApplicationProvider.getApplicationContext<android.content.Context>().packageManager
            .getLaunchIntentForPackage("com.cyrarex.recipes")!!

    /** Launches MainActivity with the intent, runs it to resumed and lets the main looper idle. */
    fun launch(intent: Intent = launcherIntent()): ActivityController<MainActivity> {
        // Permissions are granted on every launch, before the activity is created, so its onCreate
        // already sees them.
        grantInstallPermissions()
        // setup() runs create, start, postCreate, resume and visible in that order.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Runs what the lifecycle posted to the paused main looper. Without it, that work would
        // stay queued until a later idle.
        idle()
        return controller
    }

    fun idle() {
        // Runs only the tasks due now and does not move the looper's clock, so delayed posts stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main looper run the given time on (delayed posts, samples of flows). */
    fun idleFor(millis: Long) {
        // Moves the looper's clock on and runs every post that falls due within the span:
        // idleFor(1000) runs a post delayed by 500 ms but not one delayed by 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    /**
     * Runs the main looper until the condition holds: the app's work on other threads (IO, the
     * network) takes real time and posts back to the paused main looper. Each round moves the
     * looper's clock on by advanceMillis (0 keeps it still, for work that is timed by that clock).
     */
    fun waitUntil(what: String = "condition", seconds: Int = 20, advanceMillis: Long = 100, condition: () -> Boolean) {
        // The deadline is wall-clock time, not the looper's clock. With the defaults, a round
        // takes at least 20 ms of real time, so 20 s allows up to about 1000 rounds, and the
        // looper's clock can move on by up to about 100 s.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idleFor(advanceMillis)
            // The condition is checked before the deadline, so a condition that holds on the last
            // round still passes.
            if (condition()) return
            if (System.currentTimeMillis() >= end) throw AssertionError("timed out waiting for $what")
            // The sleep gives background threads real time before the next round.
            Thread.sleep(20)
        }
    }

    /** Gives the app's work in flight real time to land: rounds of a short sleep and the looper's run. */
    fun settle(rounds: Int = 10, advanceMillis: Long = 100) = repeat(rounds) {
        // With the defaults, that is about 200 ms of real time and 1 s of looper time. Nothing is
        // checked, so settle never fails, and work slower than that is simply not waited for.
        Thread.sleep(20)
        idleFor(advanceMillis)
    }

    /** The screen in MainActivity's fragment placeholder. */
    fun screen(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentPlaceholderLayout)

    /** The dialog that MainActivity shows under its one dialog tag (recipe, paywall, pushed news). */
    fun dialog(activity: MainActivity): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(MainActivity.RECIPE_DATA_DIALOG_TAG) as DialogFragment?

    /** Views below root (root included) that satisfy the condition. */
    fun views(root: View, where: (View) -> Boolean): List<View> {
        val found = mutableListOf<View>()
        // A depth-first walk that visits a parent before its children and children in index order.
        // This order is what the other methods call screen order.
        fun walk(v: View) {
            if (where(v)) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** The semantics nodes of the shown Compose hosts below root, in screen order, as an accessibility service reads them. */
    fun nodes(root: View): List<SemanticsNode> =
        views(root) { it.isShown && it is ViewRootForTest }.flatMap { hostNodes(it as ViewRootForTest) }

    /** The semantics nodes of one Compose host (not of the hosts nested in it). */
    private fun hostNodes(host: ViewRootForTest): List<SemanticsNode> {
        // Visits a node, then its children in order. The unmerged tree keeps each text on the node
        // that holds it instead of merging it into a parent.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all(host.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Taps the shown text, a view's or a Compose node's, where a person's tap on it lands: on its
     * nearest clickable parent. The first such text in screen order that has one is tapped.
     */
    fun tap(root: View, text: String) {
        // Only shown views are walked, and isShown also requires every ancestor to be visible.
        // Each view gets both the TextView check and the Compose check.
        for (view in views(root) { it.isShown }) {
            // The whole text must match exactly: "Soups" does not match "Soups (3)".
            if (view is TextView && view.text.toString() == text) {
                var clickable: View? = view
                // Climbs the parents until one is clickable. At the top of the hierarchy the
                // parent is not a View, so the result is null. A text with no clickable ancestor
                // is then skipped and the walk goes on.
                while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
                if (clickable != null) {
                    clickable.performClick()
                    return
                }
            }
            // Within a Compose host, a node matches when any entry of its Text list equals the
            // text. The search then climbs semantics parents to the nearest node that has an
            // OnClick action.
            if (view is ViewRootForTest) for (n in hostNodes(view)) {
                if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().none { it.text == text }) continue
                var node: SemanticsNode? = n
                while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
                if (node != null) {
                    // The action's lambda is called directly, and its Boolean result is ignored.
                    node.config[SemanticsActions.OnClick].action!!.invoke()
                    return
                }
            }
        }
        // The message lists the texts that were seen, to show what the screen offered instead.
        throw AssertionError("nothing to tap at \"$text\" in ${screenTexts(root)}")
    }

    /** Taps the text in the dialog window that shows it (Compose dialogs included). */
    fun tapInDialog(text: String) {
        // Dialogs that are no longer showing are dropped. The first window whose texts contain the
        // text is searched by tap.
        val root = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
            .firstOrNull { text in screenTexts(it) } ?: throw AssertionError("no \"$text\" in a dialog")
        tap(root, text)
    }

    /** The texts a person sees: shown TextViews and the text of Compose nodes, in screen order. */
    fun screenTexts(root: View): List<String> = views(root) { it.isShown }.flatMap { view ->
        when (view) {
            is TextView -> listOfNotNull(view.text.takeIf { it.isNotBlank() }?.toString())
            is ViewRootForTest -> hostNodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            else -> emptyList()
        }
    }

    /** Draws the window into a PNG (needs Robolectric's native graphics). */
    fun screenshot(root: View, file: File): File {
        // createBitmap rejects a size of zero, so each side is at least 1: a root that was never
        // laid out gives a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates any missing parent directories. A relative file path resolves against the
        // working directory.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
