/*
 * Constraint block for a card image: pinned to the parent's start, top and end.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Spans the parent's full width; height stays fixed at 220.dp whatever the parent's size.
 */
internal object CardImageConstraints : (ConstrainScope) -> Unit {
    /**
     * with(scope) lets the links read as they would inside a constrainAs block.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        // fillToConstraints stretches the width between the start and end links.
        width = Dimension.fillToConstraints
        height = Dimension.value(220.dp)
    }
}
