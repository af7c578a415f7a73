/*
 * Sizes and places a constraint layout by handing both measuring and placement to measurer, using
 * one fixed constraint set and optimization level.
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

/**
 * contentTracker and remeasureRequesterState hold Unit and carry no data. They matter only because
 * measure reads them, which makes a change to either one trigger measuring again.
 */
class FooterMeasurePolicy(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // performMeasure fills this map and performLayout reads it back in the same pass.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Read so that measuring is redone when the content changes
        contentTracker.value
        // Returns the container size worked out from the constraint set and the incoming
        // constraints.
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        // Read so that a remeasure request triggers measuring again
        remeasureRequesterState.value
        // The layout takes exactly the size performMeasure returned. Placement then reuses the
        // placeables from this same pass.
        return layout(layoutSize.width, layoutSize.height) {
            // Places each child from the placeables stored during measuring.
            measurer.performLayout(this, measurables, placeableMap)
        }
    }
}
