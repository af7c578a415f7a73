/*
 * Grades progress toward a weekly total as Poor, Average or Good by the percentage reached.
 */
package com.cyrarex.recipes.datasource.model

data class WeeklyStatisticsItemModel(
        val currentValue: Int,
        val totalValue: Int
) {

    /**
     * Recomputed on each read. Multiplying by 100L keeps the product in Long before integer
     * division, so 5 of 8 gives 500 / 8 = 62, which is Average.
     */
    val state: WeeklyStatisticsItemState
        get() {
            // percentage of the total value reached
            val normalized = ((currentValue * 100L) / totalValue).toInt()
            // A percentage below 0 or above 100 throws IllegalArgumentException, and a totalValue
            // of 0 throws ArithmeticException at the division.
            return when {
                normalized in 0..33 -> WeeklyStatisticsItemState.Poor
                normalized in 34..66 -> WeeklyStatisticsItemState.Average
                normalized in 67..100 -> WeeklyStatisticsItemState.Good
                else -> throw IllegalArgumentException()
            }
        }
}
