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
import com.cyrarex.recipes.feature.education.model.EduContentPreview
import com.cyrarex.recipes.feature.education.vm.EduCategoryViewModel

@Composable
fun CategoryScreen(viewModel: EduCategoryViewModel) {
    val state by viewModel.state.collectAsState()

    Column(
        modifier = Modifier.background(Color.White)
    ) {
        Header(state.category.title, { viewModel.onBackClick() })
        // The category's items are shown newest-last reversed; reversed() returns a new list, so
        // card positions follow the reversed order.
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
    // Two fixed columns: each card gets half of the width left after 32dp of side padding and one
    // 12dp gap.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Items are addressed by index only, so contentList[it] stays within size; an empty list
        // shows only the padding.
        items(contentList.size) {
            Card(contentList[it], onContentClick)
        }
    }
}
