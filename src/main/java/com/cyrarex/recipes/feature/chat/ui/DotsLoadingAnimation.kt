/*
 * Draws three light-gray circles in a row that grow and shrink one after another, forming a
 * looping loading indicator. A single infinite transition drives three float animations with the
 * same range and speed but staggered start delays, and each dot applies its own value as a scale.
 */
package com.cyrarex.recipes.feature.chat.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun DotsLoadingAnimation() {
    // The labels are empty, so these animations carry no name in animation tooling.
    val transition = rememberInfiniteTransition(label = "")

    // With no delay, this dot grows linearly from 0.6 to 1.2 over 400 ms, and Reverse then runs it
    // back down.
    val dotScale1 by transition.animateFloat(
        initialValue = 0.6f,
        targetValue = 1.2f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(durationMillis = 400, delayMillis = 0, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse,
            ),
        label = "",
    )
    // The 150 ms delay holds this dot back, so it swells after the first one.
    val dotScale2 by transition.animateFloat(
        initialValue = 0.6f,
        targetValue = 1.2f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(durationMillis = 400, delayMillis = 150, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse,
            ),
        label = "",
    )
    // A 300 ms delay makes this the last dot in the sequence.
    val dotScale3 by transition.animateFloat(
        initialValue = 0.6f,
        targetValue = 1.2f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(durationMillis = 400, delayMillis = 300, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse,
            ),
        label = "",
    )
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Scale comes before background, so the circle is drawn between 4.8 dp and 9.6 dp wide
        // while its layout slot stays at 8 dp and the row's width does not change.
        Box(
            modifier =
                Modifier
                    .size(8.dp)
                    .scale(dotScale1)
                    .background(Color.LightGray, CircleShape),
        )
        Box(
            modifier =
                Modifier
                    .size(8.dp)
                    .scale(dotScale2)
                    .background(Color.LightGray, CircleShape),
        )
        Box(
            modifier =
                Modifier
                    .size(8.dp)
                    .scale(dotScale3)
                    .background(Color.LightGray, CircleShape),
        )
    }
}
