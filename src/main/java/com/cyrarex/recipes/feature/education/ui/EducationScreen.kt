/*
 * Shows the education screen from the view model's state: a header with the title and a back
 * action, then a vertical scrolling list of categories. Each category has a header row with its
 * title, its item count and, for larger categories, a view-all link, followed by a horizontal
 * scrolling row of its content. Click handlers are created in EducationScreen and passed down each
 * level unchanged, so every content tap or view-all tap ends in a view model call. Both the
 * category list and each category's content are shown in reverse of their order in the state.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.feature.education.model.EduCategory
import com.cyrarex.recipes.feature.education.model.EduContentPreview
import com.cyrarex.recipes.feature.education.vm.EducationViewModel
import com.cyrarex.recipes.res.strings.Strings

/**
 * A category shows the view-all link only when it has more items than this. For example, 3 items
 * show the link and 2 items do not.
 */
private const val MAX_ITEMS_COUNT = 2

@Composable
fun EducationScreen(
    viewModel: EducationViewModel,
    stringsProvider: StringsProvider
) {
    // collectAsState subscribes to the view model's state flow, and each new value recomposes this
    // screen. Everything below reads the current snapshot through state.value.
    val state = viewModel.state.collectAsState()
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back click is only forwarded, so navigation is left to the view model.
        Header(
            title = state.value.title,
            onBackClick = { viewModel.onBackClick() }
        )
        // reversed() builds a new list on every recomposition, so the last category in the state
        // is drawn first. The bottom padding is zero so the list runs to the screen edge.
        AllCategoriesScreen(
            categories = state.value.education.categories.reversed(),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            onContentClick = { item -> viewModel.onContentClick(item) },
            onViewAllClick = { category -> viewModel.onCategoryClick(category) },
            stringsProvider = stringsProvider
        )
    }
}

@Composable
fun AllCategoriesScreen(
    categories: List<EduCategory>,
    modifier: Modifier = Modifier,
    onContentClick: (EduContentPreview) -> Unit = {},
    onViewAllClick: (EduCategory) -> Unit = {},
    stringsProvider: StringsProvider
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxHeight lets the list take the space left below the header and scroll within it.
        LazyColumn(modifier = Modifier.fillMaxHeight()) {
            // Items are looked up by position with no stable key, so a reordered list recomposes
            // by index.
            items(categories.size) { index ->
                val category = categories[index]
                CategorySectionScreen(
                    category,
                    onContentClick,
                    onViewAllClick,
                    stringsProvider
                )
            }
        }
    }
}

@Composable
fun CategorySectionScreen(
    category: EduCategory,
    onContentClick: (EduContentPreview) -> Unit = {},
    onViewAllClick: (EduCategory) -> Unit = {},
    stringsProvider: StringsProvider
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CategoryHeaderScreen(category, onViewAllClick, stringsProvider)
        CategoryContentListScreen(category, onContentClick)
    }
}

@Composable
fun CategoryHeaderScreen(
    category: EduCategory,
    onViewAllClick: (EduCategory) -> Unit = {},
    stringsProvider: StringsProvider
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = category.title,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.width(8.dp))
        // This shows the total number of items in the category, not only those visible in the row
        // below.
        Text(
            text = category.content.size.toString(),
            color = colorResource(id = R.color.educationContentNumberColor),
            fontSize = 24.sp
        )
        // The weighted spacer takes all free width, which pushes the view-all link to the end
        // edge.
        Spacer(Modifier.weight(1f))
        // The click handler sits on this inner row, so the text and the arrow form one tap target.
        Row(
            modifier = Modifier.clickable { onViewAllClick(category) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (category.content.size > MAX_ITEMS_COUNT) {
                Text(
                    text = stringsProvider.getString(Strings.VIEW_ALL),
                    modifier = Modifier.padding(end = 8.dp),
                    color = colorResource(id = R.color.educationContentNumberColor),
                    fontSize = 14.sp,
                    textAlign = TextAlign.End
                )
                Image(
                    painter = painterResource(id = R.drawable.view_all_arrow),
                    contentDescription = "View all",
                    modifier = Modifier.size(24.dp),
                    alignment = Alignment.CenterEnd
                )
            }
        }
    }
}

@Composable
fun CategoryContentListScreen(
    category: EduCategory,
    onContentClick: (EduContentPreview) -> Unit = {}
) {
    // Content is reversed in the same way as the categories. The row shows every item, and
    // MAX_ITEMS_COUNT does not limit it.
    val list = category.content.reversed()
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 32.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start)
    ) {
        // Like the category list, each card is found by its index in the reversed copy.
        items(list.size) { index ->
            val preview = list[index]
            Card(preview, onContentClick)
        }
    }
}
