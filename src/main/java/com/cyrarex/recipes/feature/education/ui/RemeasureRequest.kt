/*
 * Forces a ConstraintLayout remeasure when invoked: it toggles the Boolean state that measure
 * passes read, and it flags the constraint set as dirty.
 */
package com.cyrarex.recipes.feature.education.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

@SuppressLint("RestrictedApi")
internal class RemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    override fun invoke() {
        // Negating the value always changes it, so the write is never skipped as an equal value.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.setKnownDirty(true)
    }
}
