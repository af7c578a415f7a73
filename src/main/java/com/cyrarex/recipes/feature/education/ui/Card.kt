/*
 * Renders a fixed-size, clickable Material card for an education content preview. Card converts
 * the card height to pixels for the current density and wraps the click callback so that it
 * receives the preview. It then fills a white ConstraintLayout through CardConstraintContent.
 * BottomGradient draws a vertical black gradient over its whole box, starting at half of the given
 * pixel height. A preview composable renders one card from sample data.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyrarex.recipes.feature.education.model.EduContentPreview
import com.cyrarex.recipes.feature.education.model.EduContentPreviewAnalytics

/**
 * Card's size modifier and the pixel value it passes to CardConstraintContent both use this
 * height, so they stay in step.
 */
private val cardHeight = 216.dp

// Black gradient that starts at half the card height and darkens towards the bottom.
@Composable
fun BottomGradient(cardHeightPx: Float) {
    // Alpha rises steadily over eleven evenly spaced stops, from fully transparent at the start to
    // a partial black at the end.
    val colors = arrayOf(
        0.0f to Color.Transparent,
        0.1f to Color(0x02000000),
        0.2f to Color(0x06000000),
        0.3f to Color(0x0C000000),
        0.4f to Color(0x14000000),
        0.5f to Color(0x22000000),
        0.6f to Color(0x33000000),
        0.7f to Color(0x47000000),
        0.8f to Color(0x5C000000),
        0.9f to Color(0x6E000000),
        1.0f to Color(0x80000000),
    )
    // startY is half the height. At density 2, 216.dp becomes 432px, so the gradient begins 216px
    // down, and the area above it keeps the first, transparent colour.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    *colors, startY = cardHeightPx / 2
                )
            )
    )
}

@Composable
fun Card(
    contentPreview: EduContentPreview, onClick: (EduContentPreview) -> Unit = { }
) {
    // For example, 216.dp at density 2.0 gives 432f.
    val cardHeightPx = with(LocalDensity.current) { cardHeight.toPx() }
    // Keyed on both the callback and the preview, so the lambda keeps its identity across
    // recompositions and is rebuilt only when either of them changes.
    val onCardClick = remember(onClick, contentPreview) {
        {
            onClick(contentPreview)
        }
    }
    // The width is fixed at 180.dp and the height comes from cardHeight.
    Card(
        modifier = Modifier.size(180.dp, cardHeight),
        shape = RoundedCornerShape(20.dp),
        onClick = onCardClick,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp,
        ),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.White)
        ) {
            CardConstraintContent(contentPreview, cardHeightPx)
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun CardScreenPreview() {

    val preview = EduContentPreview(
        categoryId = 1,
        contentId = 10,
        title = "Title",
        subtitle = "Subtitle",
        imageUrl = "",
        isVideo = true,
        isLocked = true,
        analytics = EduContentPreviewAnalytics("title")
    )

    // This uses the default onClick, so a tap does nothing.
    Card(preview)
}
