/*
 * Constrains a card title to sit 4.dp above the top of the given subtitle reference, centred in
 * the parent with 16.dp start and end insets.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CardTitleConstraints(
    private val subtitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        centerHorizontallyTo(parent)
        start.linkTo(parent.start, 16.dp)
        end.linkTo(parent.end, 16.dp)
        bottom.linkTo(subtitle.top, 4.dp)
    }
}
