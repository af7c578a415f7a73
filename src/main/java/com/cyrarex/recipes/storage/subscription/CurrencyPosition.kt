package com.cyrarex.recipes.storage.subscription

/**
 * Side of the amount on which a store's formatted price shows its currency symbol.
 */
enum class CurrencyPosition {
    LEFT,
    RIGHT
}

data class CurrencyInfo(val symbol: String, val position: CurrencyPosition)

/**
 * The symbol is the price without digits, dots, commas and whitespace, so "$4.99" gives "$" on the
 * left and "1 299,00 ₽" gives "₽" on the right. A price with no symbol gives "".
 */
fun extractCurrencyWithPosition(priceString: String): CurrencyInfo {
    val symbol = priceString.replace(Regex("[0-9.,\\s]"), "").trim()
    val position = if (priceString.trim().firstOrNull()?.isDigit() == false)
        CurrencyPosition.LEFT
    else
        CurrencyPosition.RIGHT
    return CurrencyInfo(symbol, position)
}
