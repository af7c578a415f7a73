/*
 * Wraps a ConstraintLayout placement step as a function object, so an instance can serve as the
 * placement block run with a PlacementScope.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ReferenceDropdownConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // Reuses the measurables and placeables captured at construction each time placement runs.
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
