package com.cyrarex.recipes.host

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import billing.PlayStoreStandIn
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
import java.io.File
import java.nio.file.Paths
import java.util.WeakHashMap

/**
 * The host's part of running the app under Robolectric: the backend stand-in, the setting that
 * points the app's hosts at it, the launch of MainActivity through an intent as Android delivers
 * it, and what a person would see (texts and a screenshot).
 */
object AppHost {

    val bundledDocument = Paths.get("src/main/res/raw/recipes_education.json")

    /**
     * Starts the backend stand-in and points the app's servers at it, over applicationModule; the
     * Play Store's billing service comes with it.
     */
    fun startBackend(server: BackendStandIn = BackendStandIn(bundledDocument)): BackendStandIn {
        startStore()
        server.start()
        loadKoinModules(module {
            single(named("ROOT_CONTENT_URL")) { server.contentUrl() }
            single(named("ROOT_RESOURCES_URL")) { server.resourcesUrl() }
            single { IpApiFactory(server.ipUrl()) }
            single { AuthApiFactory(server.portalUrl() + "/Auth/") }
            single { PortalApiFactory(server.portalUrl(), get<IAccessTokenManager>()) }
        })
        return server
    }

    private val stores = WeakHashMap<Application, PlayStoreStandIn>()

    /**
     * The Play Store's billing service for the current application, registered with Robolectric
     * once (before MainActivity starts billing): the real billing library finds and binds to it.
     */
    fun startStore(): PlayStoreStandIn {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return stores.getOrPut(app) {
            shadowOf(app.packageManager).addServiceIfNotPresent(PlayStoreStandIn.SERVICE)
            shadowOf(app.packageManager).addIntentFilterForService(PlayStoreStandIn.SERVICE, IntentFilter(PlayStoreStandIn.BIND_ACTION))
            val bind = Intent(PlayStoreStandIn.BIND_ACTION).setPackage(PlayStoreStandIn.SERVICE.packageName).setComponent(PlayStoreStandIn.SERVICE)
            PlayStoreStandIn().also { shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, PlayStoreStandIn.SERVICE, it) }
        }
    }

    fun launcherIntent(): Intent =
        ApplicationProvider.getApplicationContext<android.content.Context>().packageManager
            .getLaunchIntentForPackage("com.cyrarex.recipes")!!

    /** Launches MainActivity with the intent, runs it to resumed and lets the main looper idle. */
    fun launch(intent: Intent = launcherIntent()): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return controller
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main looper run the given time on (delayed posts, samples of flows). */
    fun idleFor(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    /**
     * Runs the main looper until the condition holds: the app's work on other threads (IO, the
     * network) takes real time and posts back to the paused main looper.
     */
    fun waitUntil(what: String = "condition", seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            idleFor(100)
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** The texts a person sees: shown TextViews and the text of Compose nodes, in screen order. */
    fun screenTexts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewRootForTest) {
                fun node(n: SemanticsNode) {
                    n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                    n.children.forEach(::node)
                }
                node(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    /** Draws the window into a PNG (needs Robolectric's native graphics). */
    fun screenshot(root: View, file: File): File {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
