package com.cyrarex.recipes.feature.education.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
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

@Composable
private fun CardConstraintContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    contentPreview: EduContentPreview,
    cardHeightPx: Float,
) {
    // Signals the layout that its content was recomposed
    contentTracker.value = Unit
    // The helpers hash is read before reset() so that helpers created during this pass can be
    // detected by comparing against the value afterwards.
    val helpersHashCode = scope.helpersHashCode
    // Clearing the scope lets createRefs() hand out the same refs on every recomposition instead
    // of adding new ones.
    scope.reset()

    with(scope) {
        val (
            imageRef, lockRef, titleRef, subtitleRef, videoRef,
        ) = scope.createRefs()

        SubcomposeAsyncImage(
            model = contentPreview.imageUrl,
            modifier = Modifier
                .constrainAs(ref = imageRef, constrainBlock = imageConstraints),
            contentDescription = null,
            error = {},
            contentScale = ContentScale.FillWidth,

        )
        // Emission order sets the drawing order: the gradient lies over the image, and both texts
        // and icons draw above it.
        BottomGradient(cardHeightPx)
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
                .constrainAs(titleRef) { titleConstraints(subtitleRef) }
        )
        Text(
            text = contentPreview.subtitle,
            color = Color.White,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.constrainAs(subtitleRef, subtitleConstraints),
        )
        // When unlocked, lockRef stays unattached and no lock icon is laid out.
        if (contentPreview.isLocked) {
            Image(
                painter = painterResource(R.drawable.ic_lock_content),
                contentDescription = "Locked",
                modifier = Modifier.constrainAs(lockRef, lockedConstraints)
            )
        }
        if (contentPreview.isVideo) {
            Image(
                painter = painterResource(R.drawable.ic_video_play),
                contentDescription = "Video",
                modifier = Modifier.constrainAs(videoRef, videoConstraints)
            )
        }
    }

    val helpersHashCodeEnd = scope.helpersHashCode
    // The callback runs through SideEffect, so it fires only after this composition is applied.
    if (helpersHashCode != helpersHashCodeEnd) {
        SideEffect(onHelpersChanged)
    }
}
