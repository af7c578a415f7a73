/*
 * Checks that extractCurrencyWithPosition picks the symbol out of a formatted price and reports
 * LEFT when it precedes the digits, RIGHT when it follows them.
 */
package com.cyrarex.recipes.storage.subscription

import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyPositionTest {

    @Test
    fun symbolBeforeTheAmountIsOnTheLeft() {
        assertEquals(CurrencyInfo("$", CurrencyPosition.LEFT), extractCurrencyWithPosition("$4.99"))
    }

    @Test
    fun symbolAfterTheAmountIsOnTheRight() {
        // Store prices separate groups and the symbol with no-break spaces.
        assertEquals(CurrencyInfo("₽", CurrencyPosition.RIGHT), extractCurrencyWithPosition("1\u00A0299,00\u00A0₽"))
    }
}
