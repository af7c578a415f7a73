/*
 * A JUnit rule around each test. before() clears FileProvider's cache, installs the billing
 * service and starts the backend. The test then calls launch, maybe more than once. after() stops
 * the backend, stops Koin and clears the cache again. The backend, store and controller are
 * readable by tests but set only here.
 */
package com.cyrarex.recipes.host

import android.content.Intent
import androidx.core.content.FileProvider
import backend.BackendStandIn
import billing.PlayStoreStandIn
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.uiv2.activities.MainActivity
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.android.controller.ActivityController

/**
 * A test's run of the app as Android starts it: the application from the manifest (Robolectric
 * creates it before each test), the Play Store's stand-in and the backend stand-in with the app
 * pointed at it before the test resolves any of the app's objects, MainActivity launched through an
 * intent. After the test the backend stand-in stops and Koin's global context is cleared, since
 * Robolectric makes a new application for the next test. FileProvider keeps each
 * authority's roots for the whole process, while each test gets a new files dir: they are forgotten
 * before and after the test.
 */
class AppRule(private val server: () -> BackendStandIn = { BackendStandIn(AppHost.bundledDocument) }) :
    ExternalResource() {

    // Stays null if before() fails before it is set, and after() skips stopping it in that case.
    var backend: BackendStandIn? = null
        private set

    /** The Play Store's billing service: it owns nothing until the test reports a purchase. */
    lateinit var store: PlayStoreStandIn
        private set

    // Null until launch. A later launch replaces it, and tests use it to take the current activity
    // through pause, stop and destroy.
    var controller: ActivityController<MainActivity>? = null
        private set

    override fun before() {
        forgetFileProviderRoots()
        store = AppHost.startStore()
        backend = AppHost.startBackend(server())
    }

    /**
     * Launches MainActivity with the intent, resumed and idle; unless asked for a new user, as a user
     * who has taken the three entry offers (trial, pay up front, annual), whom no offer greets.
     */
    fun launch(intent: Intent = AppHost.launcherIntent(), newUser: Boolean = false): MainActivity {
        // The preferences are written before the activity is created, through the Koin context
        // that the application started.
        if (!newUser) GlobalContext.get().get<PreferenceManager>().apply {
            trialPromoActivated()
            payUpFront2Activated()
            annualOfferActivated()
        }
        controller = AppHost.launch(intent)
        return controller!!.get()
    }

    override fun after() {
        backend?.stop()
        stopKoin()
        forgetFileProviderRoots()
    }

    // Reads FileProvider's private static sCache by reflection and clears it. If that field is
    // absent, getDeclaredField throws and every test fails in before().
    private fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
