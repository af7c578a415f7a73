/*
 * Taps the German pill in Settings and checks the stored language and which pill is highlighted.
 * It then takes the relaunch intent the activity started and destroys the old activity. Finally it
 * launches again with that intent and checks that Settings reopens with German texts and the
 * German pill highlighted.
 */
package com.cyrarex.recipes.jobs.settings

import android.graphics.Color
import android.widget.TextView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.host.AppHost
import com.cyrarex.recipes.host.AppRule
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.fragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J28: the language pills in Settings switch the content's language and relaunch the app. */
@RunWith(RobolectricTestRunner::class)
class LanguageJobTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun j28_germanRelaunchesTheAppOnSettingsWithTheContentInGerman() {
        val activity = app.launch()
        activity.tab(R.id.navigation_v2_settings)
        activity.click(R.id.germanLanguage)
        assertEquals("de", prefs().language)
        val pills = listOf(R.id.english_language, R.id.germanLanguage).map { activity.screen.requireView().findViewById<TextView>(it)!! }
        // Highlight is read as white text, and only the German pill has it.
        assertEquals(listOf(false, true), pills.map { it.currentTextColor == Color.WHITE }) // only the chosen pill is highlighted

        // The started intent's extra marks the relaunch as a language change, which the relaunched
        // activity uses to open on Settings.
        val relaunch = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity.EXTERNAL_ACTION_CHANGE_LANGUAGE,
            relaunch.getIntExtra(MainActivity.EXTERNAL_ACTION_ARGUMENT, 0))
        // the host's part: the reloaded module replaced the stand-in's addresses
        AppHost.pointAt(app.backend!!)
        // The old activity is torn down fully before the relaunch, as a real relaunch would
        // replace it.
        app.controller!!.pause().stop().destroy()
        val relaunched = app.launch(relaunch)
        // Settles until the relaunched activity shows Settings, so the text checks run on that
        // screen.
        settle { relaunched.screen is SettingsFragment }

        val texts = relaunched.texts()
        // Each word is its own assertion message, so a failure names the missing German text.
        for (german in listOf("Einstellungen", "Sprache", "Rezeptfilter", "Rezepte"))
            assertTrue(german, german in texts)
        val pill = relaunched.screen.requireView().findViewById<TextView>(R.id.germanLanguage)!!
        assertEquals(Color.WHITE, pill.currentTextColor)
    }
}
