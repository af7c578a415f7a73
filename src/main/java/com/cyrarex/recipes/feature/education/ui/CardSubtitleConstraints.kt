/*
 * Constrains a card subtitle to sit at the bottom of its parent, centred horizontally, with 16.dp
 * insets on its start, end and bottom.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object CardSubtitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        centerHorizontallyTo(parent)
        start.linkTo(parent.start, 16.dp)
        end.linkTo(parent.end, 16.dp)
        bottom.linkTo(parent.bottom, 16.dp)
    }
}
