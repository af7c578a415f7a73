/*
 * Resolves locale data from the SIM card's country through TelephonyManager, falling back to the
 * language passed at construction.
 */
package com.cyrarex.recipes.utils

import android.content.Context
import android.telephony.TelephonyManager

class LocaleUtilImpl(
    val context: Context,
    val currentLanguageParam: String
) : LocaleUtil {

    companion object {
        const val LOCALE_RU = "ru"
    }

    override fun getAppLocale(): String = currentLanguageParam

    override fun getLocale(): String {
        val simCountry = getSimCountry()
        // A null or empty SIM country returns currentLanguageParam instead.
        return simCountry.takeIf { !simCountry.isNullOrEmpty() } ?: currentLanguageParam
    }

    override fun getSimCountry(): String? {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tm.simCountryIso
    }

    /**
     * This is an exact, case-sensitive match against "ru".
     */
    override fun isUserFromRu(): Boolean = getSimCountry() == LOCALE_RU
}
