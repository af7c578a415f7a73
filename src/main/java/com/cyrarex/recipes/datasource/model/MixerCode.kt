/*
 * Pairs each of four meal categories with a string code; the class is Serializable.
 */
package com.cyrarex.recipes.datasource.model

import java.io.Serializable

class MixerCode(
        val code: String,
        val category: String) : Serializable {
    companion object {
        val breakfast = MixerCode("0", "breakfast")
        val lunch = MixerCode("1", "lunch")
        val snack = MixerCode("2", "snack")
        val dinner = MixerCode("3", "dinner")

        /**
         * Holds the codes in order, from "0" for breakfast to "3" for dinner.
         */
        val allCodes = arrayOf(breakfast, lunch, snack, dinner)
    }
}
