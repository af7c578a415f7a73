/*
 * Holds one weekly progress item for each of six food groups: fruits and vegetables,
 * carbohydrates, proteins, dairy, omega and fiber.
 */
package com.cyrarex.recipes.datasource.model

data class WeeklyStatisticsModel(
        val fruitsAndVegetables: WeeklyStatisticsItemModel,
        val carbohydrates: WeeklyStatisticsItemModel,
        val proteins: WeeklyStatisticsItemModel,
        val dairy: WeeklyStatisticsItemModel,
        val omega: WeeklyStatisticsItemModel,
        val fiber: WeeklyStatisticsItemModel
)
