/*
 * Builds a fixed-height row that splits its width between an assistant card and a tips card, each
 * forwarding taps to a caller-supplied callback. AssistantAndTipsRow gives each card weight 1f
 * plus outer padding, and passes colour, titles and the availability flag straight through. The
 * cards hold no state, so changed arguments simply recompose them. The tips card shows a lock icon
 * only when content is unavailable, yet stays clickable either way, so the callback decides what a
 * locked tap does.
 */
package com.cyrarex.recipes.uiv2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyrarex.recipes.R

@Composable
fun AssistantAndTipsRow(
    colorRes: Int,
    title: String,
    assistantTitle: String,
    isContentAvailable: Boolean,
    onMaryClick: () -> Unit,
    onTipsClick: () -> Unit
) {
    // The 124dp row is taller than both cards (100dp and 107dp), so each is centred vertically
    // with spare space above and below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(124.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both weights are 1f, so the cards share the width left after the 12dp gap: on 360dp each
        // slot is 174dp. The 20dp padding comes before clickable in the chain, so that margin is
        // not tappable.
        MaryAssistantCard(
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp),
            assistantTitle = assistantTitle,
            colorRes = colorRes,
            onClick = onMaryClick
        )

        RecipesRootTipsBanner(
            modifier = Modifier
                .weight(1f)
                .padding(end = 20.dp),
            title = title,
            isContentAvailable = isContentAvailable,
            onClick = onTipsClick
        )
    }
}

@Composable
fun MaryAssistantCard(
    modifier: Modifier = Modifier,
    assistantTitle: String,
    colorRes: Int,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier
            .height(100.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        backgroundColor = colorResource(colorRes),
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row centres this 88dp image in the 100dp card, 6dp from the top. The 8dp offset
            // moves only the drawing, not the layout, so it spans 14dp to 102dp and runs past the
            // bottom edge.
            Image(
                painter = painterResource(R.drawable.mary_ai),
                contentDescription = "Mary",
                modifier = Modifier
                    .height(88.dp)
                    .offset(y = 8.dp)
            )

            // Weight takes whatever width the image leaves. Full height with SpaceBetween pins the
            // title to the top and the badge to the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(top = 8.dp, end = 8.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // Two lines at 24sp line height allow at most 48sp of title; longer text is
                // ellipsised.
                Text(
                    text = assistantTitle,
                    color = colorResource(id = R.color.whiteColor),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // Padding comes before background, so the 8dp bottom gap lies outside the white
                // pill rather than inside it.
                Box(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(bottom = 8.dp)
                        .background(Color.White, RoundedCornerShape(30.dp))
                ) {
                    Text(
                        text = "New",
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun PreviewBanner() {
    // Sample arguments with no-op callbacks, for the IDE preview only.
    AssistantAndTipsRow(
        colorRes = R.color.themeAnnoyingYellow,
        title = "Советы от нутрициолога",
        assistantTitle = "Mary AI Assistant",
        isContentAvailable = true,
        onMaryClick = {},
        onTipsClick = {}
    )
}

@Composable
fun RecipesRootTipsBanner(
    modifier: Modifier = Modifier,
    title: String,
    isContentAvailable: Boolean,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier
            .height(107.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        backgroundColor = colorResource(id = R.color.colorBackgroundLight),
        elevation = 4.dp
    ) {
        // Box overlays its children, so the icon, title and lock are placed only by alignment and
        // padding.
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(R.drawable.icon_tips),
                contentDescription = "Tips icon",
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .size(24.dp)
                    .align(Alignment.TopStart)
            )

            // The 48dp top inset is the icon's 16dp inset plus its 24dp size plus an 8dp gap. No
            // maxLines is set, so at default font scale only about two 24sp lines fit in the 59dp
            // below it.
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp, top = 48.dp, end = 16.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp
            )

            // Mirrors the tips icon at the top-right corner; it changes only what is drawn, since
            // the Card's click handler is attached regardless.
            if (!isContentAvailable) {
                Image(
                    painter = painterResource(R.drawable.ic_lock_content),
                    contentDescription = "Locked content",
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                )
            }
        }
    }
}
