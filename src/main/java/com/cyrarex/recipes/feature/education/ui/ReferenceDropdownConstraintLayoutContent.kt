package com.cyrarex.recipes.feature.education.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.cyrarex.recipes.R
import kotlinx.coroutines.channels.Channel

class ReferenceDropdownConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstrainScope.() -> Unit>,
    private val startState: MutableState<ConstrainedLayoutReference?>,
    private val endState: MutableState<ConstrainedLayoutReference?>,
    private val refTitle: String,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Rewritten on every composition so readers of contentTracker can react to the content
        // recomposing; the Unit value itself carries nothing.
        contentTracker.value = Unit
        // Only an unset source is claimed as Content, so a source already recorded is never
        // overwritten.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the previous pass's references so createRefs hands out matching references on
        // each composition instead of piling up new ones.
        scope.reset()
        val (title, dropdownIcon) = scope.createRefs()

        with(scope) {
            Text(
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                    },
                text = refTitle,
                style = MaterialTheme.typography.bodyLarge,
            )

            // clip comes before clickable so the click ripple stays inside the 20.dp rounded
            // shape.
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

        // Keyed only on scope and channel; new startState or endState instances alone do not
        // rebuild it.
        val sideEffect = remember(scope, channel) {
            ReferenceDropdownSideEffect(
                scope = scope,
                startState = startState,
                endState = endState,
                channel = channel,
            )
        }
        // Runs after every successful composition, reusing the remembered instance.
        SideEffect(sideEffect)
    }
}
