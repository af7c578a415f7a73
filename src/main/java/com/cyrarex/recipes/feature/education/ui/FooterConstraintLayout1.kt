package com.cyrarex.recipes.feature.education.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.cyrarex.recipes.R
import com.cyrarex.recipes.feature.education.model.EduArticle
import kotlinx.coroutines.channels.Channel

class FooterConstraintLayout1(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val startState: MutableState<RawConstraintSet?>,
    val endState: MutableState<RawConstraintSet?>,
    val article: EduArticle,
)

@Composable
operator fun FooterConstraintLayout1.invoke() {
    /**
     * Writing this state invalidates any reader of it, such as FooterConstraintLayout2.measure, so
     * the layout is measured again whenever this content recomposes.
     */
    contentTracker.value = Unit
    /**
     * Only an Unknown source is replaced, so a source that is already set is kept.
     */
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    /**
     * Clears the previous pass's refs and constraints so createRefs and constrainAs below start
     * from an empty scope.
     */
    scope.reset()
    with(scope) {
        val (titleRef, textRef, iconRef) = createRefs()
        Text(
            modifier = Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start, margin = 0.0.dp)
            },
            text = article.footer.title,
            style = MaterialTheme.typography.bodyLarge,
            color = Color.White,
            fontWeight = FontWeight.Bold,
        )
        Text(
            modifier = Modifier.constrainAs(textRef) {
                start.linkTo(parent.start, margin = 0.0.dp)
                // The text starts at the same edge as the title and sits 8dp below it.
                top.linkTo(titleRef.bottom, margin = 8.0.dp)
            },
            text = article.footer.text,
            style = MaterialTheme.typography.bodyLarge,
            color = Color.White,
        )
        Icon(
            modifier = Modifier.constrainAs(iconRef) {
                // Linking both top and bottom to the parent centres the icon vertically at the end
                // edge.
                end.linkTo(parent.end, margin = 0.0.dp)
                top.linkTo(parent.top, margin = 0.0.dp)
                bottom.linkTo(parent.bottom, margin = 0.0.dp)
            },
            painter = painterResource(id = R.drawable.arrow_right),
            contentDescription = stringResource(
                id = R.string.arrow_right
            ),
            tint = Color.White,
        )
    }
    /**
     * Keyed on scope and channel, so the same lambda is reused across recompositions until either
     * changes.
     */
    val action = remember(scope, channel) {
        {
            // The clone keeps this snapshot fixed when the next scope.reset() and constrainAs
            // calls change containerObject.
            val constraints = RawConstraintSet(scope.containerObject.clone())

            // The first snapshot fills both states, later ones are sent through the channel
            when {
                startState.value == null || endState.value == null -> {
                    startState.value = constraints
                    endState.value = constraints
                }

                else -> channel.trySend(constraints)
            }
        }
    }
    /**
     * SideEffect runs after each successful composition, so the snapshot holds the constraints
     * built above.
     */
    SideEffect {
        action()
    }
}
