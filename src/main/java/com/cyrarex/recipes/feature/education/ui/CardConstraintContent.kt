/*
 * Fills a card's ConstraintLayout with a remote image loaded from the preview's URL, a gradient
 * sized from the card height, a one-line title and subtitle, and optional lock and play icons.
 * Each child is tied to one of the references from a single createRefs call, and the title's
 * constraints receive the subtitle reference so the two are positioned relative to each other.
 * Children composed later sit above earlier ones, so the texts and icons overlay the image and
 * gradient. If the image fails to load, its error slot composes nothing.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.SubcomposeAsyncImage
import com.cyrarex.recipes.R
import com.cyrarex.recipes.feature.education.model.EduContentPreview

/**
 * Body of the card's ConstraintLayout. The layout rebuilds every ref and constraint on each
 * composition.
 */
@Composable
fun ConstraintLayoutScope.CardConstraintContent(
    contentPreview: EduContentPreview,
    cardHeightPx: Float,
) {
    // Five references come from one call; lockRef and videoRef are bound to a composable only
    // inside the flagged branches below.
    val (imageRef, lockRef, titleRef, subtitleRef, videoRef) = createRefs()

    // фон картинки
    SubcomposeAsyncImage(
        model = contentPreview.imageUrl,
        contentDescription = null,
        modifier = Modifier.constrainAs(imageRef, CardImageConstraints),
        error = { },
        contentScale = ContentScale.FillWidth,
    )

    // Placed between the image and the texts in composition order, which puts it above the picture
    // but under the labels; it takes the height in pixels, not dp.
    BottomGradient(cardHeightPx = cardHeightPx)

    // тайтл
    // The explicit 16.sp takes precedence over the 44.sp inside style, which in practice only
    // adds the shadow.
    Text(
        text = contentPreview.title,
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle(
            fontSize = 44.sp,
            shadow = Shadow(
                color = Color.Black,
                offset = Offset(2f, 4f),
                blurRadius = 2f
            )
        ),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .constrainAs(titleRef, CardTitleConstraints(subtitleRef)),
    )

    // подзаголовок
    Text(
        text = contentPreview.subtitle,
        color = Color.White,
        fontSize = 14.sp,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier
            .constrainAs(subtitleRef, CardSubtitleConstraints),
        maxLines = 1,
    )

    // When isLocked is false, no lock composable exists for this composition.
    if (contentPreview.isLocked) {
        // иконка-замок
        Image(
            painter = painterResource(R.drawable.ic_lock_content),
            contentDescription = "Locked",
            modifier = Modifier
                .constrainAs(lockRef) {
                    // Pinned 16dp inside the top-end corner; in right-to-left layouts, end is the
                    // left edge.
                    end.linkTo(parent.end, margin = 16.dp)
                    top.linkTo(parent.top, margin = 16.dp)
                }
        )
    }

    if (contentPreview.isVideo) {
        // иконка-плей
        Image(
            painter = painterResource(R.drawable.ic_video_play),
            contentDescription = "Video",
            modifier = Modifier.constrainAs(videoRef) {
                // Centring on both axes puts the play icon at the middle of the card, whatever the
                // image or text positions are.
                centerHorizontallyTo(parent)
                centerVerticallyTo(parent)
            },
        )
    }
}
