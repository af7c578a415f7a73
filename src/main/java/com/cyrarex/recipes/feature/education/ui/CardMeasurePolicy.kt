/*
 * Measures and places a ConstraintLayout's children through a Measurer2: measurement fills a
 * placeable map, and the placement block then reads that map. Reading the two MutableState values
 * inside measure subscribes this pass to them, so changing either one triggers a new measurement.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class CardMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A fresh map on each pass keeps placeables from an earlier measure out of this one.
        val placeableMap: MutableMap<Measurable, Placeable> = LinkedHashMap()
        // The value is discarded; only the read matters, because it records contentTracker as a
        // dependency of this measure.
        contentTracker.value
        val layoutSize =
            measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                optimizationLevel
            )


        // This is read for the same reason, so flipping this flag forces a remeasure.
        remeasureRequesterState.value

        // The size comes from the measurer, and placement goes back to it with the map filled
        // above.
        return layout(layoutSize.width, layoutSize.height) {
            measurer.performLayout(this, measurables, placeableMap)
        }
    }
}
