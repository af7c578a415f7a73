/*
 * Shows an education category as a header above a two-column grid of content cards. The first
 * CategoryScreen gets an EduCategoryViewModel and passes it to the second. The second collects the
 * view model's state and sends back and card clicks to it. ContentListScreen only lays out the
 * cards and reports clicks through its callback.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.feature.education.domain.EducationRouter
import com.cyrarex.recipes.feature.education.model.EduContentPreview
import com.cyrarex.recipes.feature.education.vm.EduCategoryViewModel
import com.cyrarex.recipes.feature.education.vm.EduCategoryViewModelFactory
import com.cyrarex.recipes.storage.interfaces.IPreferenceManager
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager

/**
 * The category destination: builds the view model for categoryId and shows it. The factory is
 * used only while no EduCategoryViewModel exists for this back stack entry.
 */
@Composable
fun CategoryScreen(
    categoryId: Long,
    recipeStorageManager: IRecipeStorageManager,
    subscriptionManager: ISubscriptionManager,
    preferenceManager: IPreferenceManager,
    stringsProvider: StringsProvider,
    router: EducationRouter,
    language: String,
    eventLogger: IEventLogger,
) {
    // No key is passed, so a later call in the same back stack entry with a different categoryId
    // still returns the first view model.
    CategoryScreen(
        viewModel<EduCategoryViewModel>(
            factory = EduCategoryViewModelFactory(
                categoryId,
                recipeStorageManager,
                subscriptionManager,
                preferenceManager,
                stringsProvider,
                router,
                language,
                eventLogger
            )
        )
    )
}

@Composable
fun CategoryScreen(viewModel: EduCategoryViewModel) {
    // Each new value from the state flow recomposes this screen with the latest category.
    val state by viewModel.state.collectAsState()

    Column(
        modifier = Modifier.background(Color.White)
    ) {
        Header(state.category.title, { viewModel.onBackClick() })
        // The list is shown reversed, so for content [a, b, c] the first row holds c and b and the
        // second row holds a.
        ContentListScreen(
            contentList = state.category.content.reversed(),
            onContentClick = { viewModel.onContentClick(it) }
        )
    }
}

@Composable
fun ContentListScreen(
    contentList: List<EduContentPreview>,
    onContentClick: (EduContentPreview) -> Unit = {},
) {
    // Each column gets half the width left after 16dp of padding on each side and a 12dp gap.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // An empty list gives an empty grid, and cells are keyed only by index.
        items(contentList.size) {
            Card(contentList[it], onContentClick)
        }
    }
}
