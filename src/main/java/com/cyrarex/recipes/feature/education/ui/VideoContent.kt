/*
 * Plays one education video in an Android VideoView hosted in Compose. Playing or paused comes
 * from videoState; the taps here only call the view model, and its new state drives the player in
 * update. Failure is the only state held locally. Once set, it replaces the player with the error
 * picture and texts.
 */
package com.cyrarex.recipes.feature.education.ui

import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.feature.education.model.EduContentDetails
import com.cyrarex.recipes.feature.education.vm.VideoPlayerViewModel
import com.cyrarex.recipes.feature.education.vm.VideoPlayerViewState

/**
 * A video item on black: the back button, the player and the title. The player follows
 * videoState: the play button starts it, a tap on the playing video pauses it, and so does the
 * end of the video. A missing URL or a player error shows the error picture and texts instead.
 */
@Composable
fun VideoContent(
    videoViewModel: VideoPlayerViewModel,
    content: EduContentDetails,
    videoState: VideoPlayerViewState,
    onBack: () -> Unit,
) {
    // Keyed on the URL, so a new URL resets the flag. An empty URL starts as failed, so no player
    // is ever created for it.
    var failed by remember(content.videoUrl) { mutableStateOf(content.videoUrl.isEmpty()) }
    // Rebuilt only when onBack changes, so the same back-button content is reused across
    // recompositions.
    val backButton = remember(onBack) { ToolbarBackButtonContent(onBack, Color.White) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // The back button sits above the video in the column, not on top of it.
        Box(modifier = Modifier.statusBarsPadding()) { backButton() }
        // weight(1f) gives the player area all the height between the back button and the title,
        // with its content centred.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            if (failed) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painter = painterResource(R.drawable.video_error), contentDescription = null)
                    Text(
                        text = stringResource(R.string.video_error_title),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = stringResource(R.string.video_error_text),
                        modifier = Modifier.padding(16.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            } else {
                // The factory runs once, when the view is created, so the URI and the listeners
                // are set only then.
                AndroidView(
                    factory = { context ->
                        VideoView(context).apply {
                            setVideoURI(Uri.parse(content.videoUrl))
                            // Setting failed swaps the player for the error views, and onRelease
                            // then stops playback. Returning true marks the error as handled, so
                            // VideoView shows no dialog of its own and does not call the
                            // completion listener.
                            setOnErrorListener { _, _, _ ->
                                failed = true
                                true
                            }
                            // The end of the video goes through the same view-model call as a
                            // pause tap.
                            setOnCompletionListener { videoViewModel.onVideoPauseClick() }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = videoState.isVideoPlaying) { videoViewModel.onVideoPauseClick() },
                    update = { player ->
                        if (videoState.isVideoPlaying) player.start() else if (player.isPlaying) player.pause()
                    },
                    onRelease = { player -> player.stopPlayback() },
                )
                // Composed after the player in the same centred Box, so the play button is drawn
                // on top of the video.
                if (!videoState.isVideoPlaying) {
                    Image(
                        painter = painterResource(R.drawable.ic_play_btn),
                        contentDescription = null,
                        modifier = Modifier
                            .size(64.dp)
                            .clickable { videoViewModel.onVideoPlayClick() },
                    )
                }
            }
        }
        // The title sits below the player area, outside the weighted box.
        Text(
            text = content.title,
            modifier = Modifier.padding(16.dp),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
