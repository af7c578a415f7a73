/*
 * Decides which language code the app uses and switches it. A saved preference wins; without one,
 * the system locale is mapped onto the four supported codes, and anything else becomes English.
 * Changing the language saves it, reloads Koin, and relaunches the launch activity with an extra
 * telling MainActivity why it was started.
 */
package com.cyrarex.recipes.providers

import android.content.Context
import android.content.Intent
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.utils.ContextUtils

class LanguageManager(
    val context: Context,
    val preferenceManager: PreferenceManager
) {
    companion object {
        const val LOCALE_DE = "de"
        const val LOCALE_EN = "en"
        const val LOCALE_PT = "pt"
        const val LOCALE_RU = "ru"
    }

    private fun getCurrentLanguage(): String? {
        return preferenceManager.language
    }

    private fun getSystemLanguage(): String {
        // For example, a French system locale yields en, and a Russian one yields ru.
        return when (context.resources.configuration.locale?.language) {
            LOCALE_DE -> LOCALE_DE
            LOCALE_PT -> LOCALE_PT
            LOCALE_RU -> LOCALE_RU
            else -> LOCALE_EN
        }
    }

    fun getCurrentLanguageParam(): String {
        return getCurrentLanguage() ?: getSystemLanguage()
    }

    /**
     * The same value as getCurrentLanguageParam(), for callers that read it as a property.
     */
    val currentLanguageParam: String
        /**
         * The default getter would be named getCurrentLanguageParam and clash with the function of
         * that name on the JVM, so JvmName gives it a distinct name.
         */
        @JvmName("currentLanguageParam") get() = getCurrentLanguageParam()

    fun changeLanguage(newLanguage: String) {
        preferenceManager.language = newLanguage
        with(ContextUtils) { context.requireRecipesApplication() }.reloadKoin()
        // The !! throws if the package has no launch activity, and NEW_TASK is required when the
        // context is not an Activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("EXTERNAL_ACTION", MainActivity.EXTERNAL_ACTION_CHANGE_LANGUAGE)
        }
        context.startActivity(intent)
    }
}
