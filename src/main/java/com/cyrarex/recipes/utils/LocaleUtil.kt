/*
 * Declares access to the app language, the SIM country and a Russian-SIM check.
 */
package com.cyrarex.recipes.utils

interface LocaleUtil{
    fun getAppLocale(): String
    fun getLocale(): String
    fun getSimCountry(): String?
    fun isUserFromRu(): Boolean
}
