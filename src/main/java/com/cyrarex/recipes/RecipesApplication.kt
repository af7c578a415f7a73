/*
 * Sets up the app process: it installs a default crash handler, starts Koin with the application
 * module, takes the preference manager from Koin to bump a stored launch counter, then initializes
 * Firebase. reloadKoin later unloads and reloads that same module.
 */
package com.cyrarex.recipes

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.cyrarex.recipes.container.applicationModule
import com.cyrarex.recipes.storage.PreferenceManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules
import unnamed.CustomizedExceptionHandler

class RecipesApplication : MultiDexApplication() {

    companion object {
        const val AMPLITUDE_API_KEY = "YOUR_AMPLITUDE_API_KEY"
        const val KOCHAVA_APP_GUID = "YOUR_KOCHAVA_APP_GUID"
        const val APPHUD_API_KEY = "YOUR_APPHUD_API_KEY"
    }


    init {
        // Runs when the instance is constructed, before onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    lateinit var preferenceManager : PreferenceManager


    override fun onCreate() {
        // Installed before super.onCreate so exceptions thrown during the rest of startup also
        // reach this handler.
        Thread.setDefaultUncaughtExceptionHandler(CustomizedExceptionHandler("StackTraces", this))
        super.onCreate()

        // The lateinit is only assigned here, so reading preferenceManager before onCreate throws.
        preferenceManager = startKoin {
            androidContext(this@RecipesApplication)
            modules(applicationModule)
        }.koin.get()

        // Counts this launch: a stored count of 3 becomes 4.
        preferenceManager.setAppOpenCount(preferenceManager.getAppOpenCount() + 1)

        FirebaseApp.initializeApp(this@RecipesApplication)
    }

    // Replaces the application module so its definitions are created anew
    fun reloadKoin() {
        unloadKoinModules(applicationModule)
        loadKoinModules(applicationModule)
    }
}
private const val APP_OPEN_COUNT = 20
