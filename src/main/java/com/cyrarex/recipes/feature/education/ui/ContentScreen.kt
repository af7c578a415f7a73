package com.cyrarex.recipes.feature.education.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrarex.recipes.feature.education.VoteInfo
import com.cyrarex.recipes.feature.education.vm.EduContentViewModel
import com.cyrarex.recipes.feature.education.vm.VideoPlayerViewModel

@Composable
fun ContentScreen(
    viewModel: EduContentViewModel,
    position: Int,
    onVoteClick: (info: VoteInfo) -> Unit,
    videoViewModel: VideoPlayerViewModel = viewModel(),
) {
    val state by viewModel.state.collectAsState()
    val videoState by videoViewModel.state.collectAsState()

    // The video player handles back first; the screen closes only if it did not consume it
    BackHandler {
        // viewModel.onBackClick runs only when the player's handler returns true; false keeps this
        // screen open.
        if (videoViewModel.onBackClick()) {
            viewModel.onBackClick()
        }
    }

    // Video content uses the player and its state; any other content renders as an article.
    if (state.content.isVideo()) {
        VideoContent(videoViewModel, state.content, videoState, { viewModel.onBackClick() })
    } else {
        // A vote updates the view model first, then reports the info to the caller.
        ArticleContent(
            state.content,
            state.votesContent,
            state.articleVoted,
            position,
            { viewModel.vote(); onVoteClick(it) },
            { tag -> viewModel.onFooterNavClick(tag) },
            { viewModel.onBackClick() }
        )
    }
}
