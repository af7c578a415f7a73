/*
 * Builds the heading row with ConstraintLayout: the caller's modifier sets the row's size, and
 * each child is positioned by a single horizontal link to a parent edge, so the gap between title
 * and arrow depends on the width the modifier gives.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyrarex.recipes.R

/**
 * The references heading: refTitle at the start and a dropdown arrow at the end; only the arrow
 * is clickable and calls onClick.
 */
@Composable
fun ReferenceDropdownConstraintLayoutContent(
    refTitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        // createRefs yields one reference per child, and each reference is bound to exactly one
        // composable through constrainAs below.
        val (title, dropdownIcon) = createRefs()

        Text(
            modifier = Modifier
                .constrainAs(title) {
                    // Only the start edge is linked; with no vertical link the title sits at the
                    // top of the layout.
                    start.linkTo(parent.start)
                },
            text = refTitle,
            style = MaterialTheme.typography.bodyLarge,
        )

        Icon(
            modifier = Modifier
                .constrainAs(dropdownIcon) {
                    end.linkTo(parent.end)
                }
                .clip(RoundedCornerShape(20.dp))
                .clickable {
                    onClick()
                },
            painter = painterResource(R.drawable.arrow_down_24),
            contentDescription = stringResource(R.string.arrow_down)
        )
    }
}
