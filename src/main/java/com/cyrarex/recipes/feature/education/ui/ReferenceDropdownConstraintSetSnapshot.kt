/*
 * Called on each layout pass to capture the scope's current constraints.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Implementing Function0 lets an instance be passed wherever a () -> Unit is expected.
 */
class ReferenceDropdownConstraintSetSnapshot(
    val scope: ConstraintLayoutScope,
    val startState: MutableState<RawConstraintSet?>,
    val endState: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>,
) : Function0<Unit> {
    override operator fun invoke() {
        // Cloned so later edits to the scope do not change this snapshot.
        val constraints = RawConstraintSet(scope.containerObject.clone())

        when {
            // Until both states are set, one snapshot becomes both start and end. After that,
            // snapshots go to the channel, and trySend never suspends.
            startState.value == null || endState.value == null -> {
                // Both states get the same instance, so the first capture is at once the start and
                // the end.
                startState.value = constraints
                endState.value = constraints
            }

            else -> channel.trySend(constraints)
        }
    }
}
