package com.cyrarex.recipes.feature.education.ui

import android.annotation.SuppressLint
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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil.compose.SubcomposeAsyncImage
import com.cyrarex.recipes.R
import com.cyrarex.recipes.feature.education.model.EduContentPreview
import kotlinx.coroutines.channels.Channel

// -----------------------------------------------------------
// 1. Лямбда, которая рисует содержимое и настраивает идентификаторы
// -----------------------------------------------------------
@SuppressLint("RestrictedApi")
internal class CardConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val contentPreview: EduContentPreview,
    private val cardHeightPx: Float,
) : @Composable () -> Unit {

    /**
     * Composable body for the card's constraint layout. Each composition rebuilds every ref and
     * constraint, then hands a snapshot of the result to the layout-change animation.
     */
    @Composable
    override fun invoke() {
        // This state write invalidates CardMeasurePolicy, which reads contentTracker, so measuring
        // runs again after every recomposition.
        contentTracker.value = Unit
        // Only an unset source is claimed as Content; a source already recorded elsewhere is left
        // as is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears refs and constraints from the previous pass, so createRefs starts over and no old
        // constraints remain.
        scope.reset()

        with(scope) {
            // textBottom holds the title and imgGradient the subtitle; the title is placed
            // relative to the subtitle.
            val (image, lockIcon, textBottom, imgGradient, playIcon) = createRefs()

            // фон картинки
            SubcomposeAsyncImage(
                model = contentPreview.imageUrl,
                contentDescription = null,
                modifier = Modifier.constrainAs(image, ImageConstraints),
                error = { },
                contentScale = ContentScale.FillWidth,
            )

            BottomGradient(cardHeightPx = cardHeightPx)

            // тайтл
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
                    .constrainAs(textBottom, TitleConstraints(imgGradient)),
            )

            // подзаголовок
            Text(
                text = contentPreview.subtitle,
                color = Color.White,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .constrainAs(imgGradient, SubtitleConstraints),
                maxLines = 1,
            )

            // The lock and play refs are always created but only bound when their flags are set.
            if (contentPreview.isLocked) {
                // иконка-замок
                Image(
                    painter = painterResource(R.drawable.ic_lock_content),
                    contentDescription = "Locked",
                    modifier = Modifier
                        .constrainAs(lockIcon) {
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
                    modifier = Modifier.constrainAs(playIcon) {
                        centerHorizontallyTo(parent)
                        centerVerticallyTo(parent)
                    },
                )
            }
        }

        /* ---------- Анимация смены макетов ---------- */
        SideEffect {
            // The container is cloned so a later reset or rebuild of the scope does not change a
            // set already handed on.
            val set = RawConstraintSet(scope.containerObject.clone())
            // The first snapshot becomes both start and end, so nothing animates. Later snapshots
            // go through the channel.
            if (start.value == null || end.value == null) {
                start.value = set
                end.value = start.value
            } else {
                // trySend never suspends inside SideEffect. A set the channel cannot take is
                // dropped.
                channel.trySend(set)
            }
        }
    }
}
