/*
 * Three grades of weekly progress, ordered from worst to best.
 */
package com.cyrarex.recipes.datasource.model

enum class WeeklyStatisticsItemState {
    Poor,
    Average,
    Good
}
