package com.cyrarex.recipes.feature.education.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.feature.education.VoteInfo
import com.cyrarex.recipes.feature.education.domain.EducationRouter
import com.cyrarex.recipes.feature.education.vm.EduContentViewModel
import com.cyrarex.recipes.feature.education.vm.EduContentViewModelFactory
import com.cyrarex.recipes.feature.education.vm.VideoPlayerViewModel
import com.cyrarex.recipes.storage.interfaces.IPreferenceManager
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager

/**
 * The content destination: builds the view model for one item and shows it with ContentScreen.
 * The factory is used only while no EduContentViewModel exists for this back stack entry.
 * themeColorId is the theme color resource id that EducationFragment hands down through the
 * host's themeColorId; the article draws its footer and vote buttons in it.
 */
@Composable
fun ContentDetailsScreen(
    categoryId: Long,
    contentId: Long,
    recipeStorageManager: IRecipeStorageManager,
    subscriptionManager: ISubscriptionManager,
    preferenceManager: IPreferenceManager,
    stringsProvider: StringsProvider,
    router: EducationRouter,
    language: String,
    eventLogger: IEventLogger,
    themeColorId: Int,
    onVoteClick: (info: VoteInfo) -> Unit,
) {
    val viewModel = viewModel<EduContentViewModel>(
        factory = EduContentViewModelFactory(
            categoryId,
            contentId,
            recipeStorageManager,
            subscriptionManager,
            preferenceManager,
            stringsProvider,
            router,
            language,
            eventLogger
        )
    )
    ContentScreen(viewModel, themeColorId, onVoteClick)
}

@Composable
fun ContentScreen(
    viewModel: EduContentViewModel,
    themeColorId: Int,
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
    if (state.content.isVideo) {
        VideoContent(videoViewModel, state.content, videoState, { viewModel.onBackClick() })
    } else {
        // A vote updates the view model first, then reports the info to the caller.
        ArticleContent(
            state.content,
            state.votesContent,
            state.articleVoted,
            themeColorId,
            { viewModel.vote(); onVoteClick(it) },
            { tag -> viewModel.onFooterNavClick(tag) },
            { viewModel.onBackClick() }
        )
    }
}
