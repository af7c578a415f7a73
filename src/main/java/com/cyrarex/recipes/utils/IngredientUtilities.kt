/*
 * Rescales ingredient quantity strings to a new count: updateQuantity passes on words that look
 * like a plain number, a fraction or a two-number interval, and updateWord parses each form to a
 * Float, scales it through updateFloat and renders it with the given formatter strategy. Anything
 * it cannot parse comes back unchanged.
 */
package com.cyrarex.recipes.utils

import com.cyrarex.recipes.storage.model.quantityformatter.IngredientQuantityFormatterStrategy

class IngredientUtilities {

    companion object {
        fun isNumber(word: String): Boolean = word.toFloatOrNull() != null
        /**
         * Needs exactly two numeric parts around one dash, so "2-3" qualifies but "1-2-3" or "a-b"
         * do not.
         */
        private fun isInterval(word: String): Boolean {
            if (!word.contains("-")) return false
            val interval = word.split("-")
            if (interval.size != 2) return false
            return isNumber(interval[0]) && isNumber(interval[1])
        }
        /**
         * Any slash counts here; updateWord later returns the word unchanged when the parts do not
         * parse.
         */
        fun isFraction(word: String): Boolean = word.contains("/")

        private fun shouldUpdateWord(word: String): Boolean {
            if (isNumber(word)) return true
            if (isFraction(word)) return true
            if (isInterval(word)) return true
            return false
        }

        private fun updateFloat(value: Float, sourceNumber: Int, targetNumber: Int, quantityFormatter: IngredientQuantityFormatterStrategy): String {
            // Scales proportionally, e.g. 200 for 4 servings to 6 gives 200 / 4 * 6 = 300; a zero
            // source skips the division and returns the raw Float text without the formatter.
            return if (sourceNumber == 0) value.toString() else quantityFormatter.format( value / sourceNumber * targetNumber)
        }

        private fun updateWord(word: String, sourceNumber: Int, targetNumber: Int, quantityFormatter: IngredientQuantityFormatterStrategy): String {
            // Numbers are tried first, so a negative value like "-2" is scaled as a number before
            // the interval check sees its dash.
            if (isNumber(word)) {
                word.toFloatOrNull()?.let {
                    return updateFloat(it, sourceNumber, targetNumber, quantityFormatter)
                }
            }
            if (isFraction(word)) {
                // A space marks a mixed number: "1 1/2" becomes 1 + 0.5 = 1.5, while an empty or
                // non-numeric whole part adds 0.
                val parsedValue = if (word.contains(" ")) {
                    val mixedNumberParts = word.split(" ")
                    if (mixedNumberParts.size != 2) return word
                    val fractionNums = mixedNumberParts[1].split("/")
                    if (fractionNums.size != 2) return word
                    val fractionNum = fractionNums[0].toFloatOrNull()
                    val fractionDenom = fractionNums[1].toFloatOrNull()
                    // An unparseable numerator, or an unparseable or zero denominator, leaves the
                    // word as written.
                    if (fractionNum == null || fractionDenom == null || fractionDenom == 0F) return word
                    if (mixedNumberParts[0].isNotEmpty()) {
                        (mixedNumberParts[0].toFloatOrNull() ?: 0F) + fractionNum / fractionDenom
                    } else {
                        fractionNum / fractionDenom
                    }
                } else {
                    val fractionNums = word.split("/")
                    if (fractionNums.size != 2) return word
                    val fractionNum = fractionNums[0].toFloatOrNull()
                    val fractionDenom = fractionNums[1].toFloatOrNull()
                    if (fractionNum == null || fractionDenom == null || fractionDenom == 0F) return word
                    fractionNum / fractionDenom
                }

                return updateFloat(parsedValue, sourceNumber, targetNumber, quantityFormatter)
            }

            if (isInterval(word)) {
                val interval = word.split("-")
                if (interval.size != 2) return word
                val intervalStart = interval[0].toFloatOrNull()
                val intervalEnd = interval[1].toFloatOrNull()
                if (intervalStart == null || intervalEnd == null) return word

                // Both ends are scaled separately and rejoined with " - ", so "2-3" doubled
                // becomes the formatted 4 and 6 around a spaced dash.
                return "${updateFloat(intervalStart, sourceNumber, targetNumber, quantityFormatter)} - ${updateFloat(intervalEnd, sourceNumber, targetNumber, quantityFormatter)}"
            }
            return word
        }

        // Rescales a number, fraction or interval quantity from currentNumber to targetNumber; other text is returned unchanged.
        fun updateQuantity(quantity: String, currentNumber: Int, targetNumber: Int, quantityFormatter: IngredientQuantityFormatterStrategy): String =
            if (shouldUpdateWord(quantity)) updateWord(quantity, currentNumber, targetNumber, quantityFormatter) else quantity
    }

}
