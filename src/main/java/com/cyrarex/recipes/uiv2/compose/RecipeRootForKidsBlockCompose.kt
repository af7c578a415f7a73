/*
 * Draws a horizontally scrolling row of tappable image cards for the kids section, fed by a
 * LiveData list in the recipes view model. ForKidsBlockList observes that list and hands it to
 * BlockList, which picks a card builder for each item by its subtype; every card is drawn by
 * BaseBlock. A tap either stores the chosen category or set in the view model and then navigates,
 * or, for the lunchbox card, navigates to a screen chosen by whether any lunchbox is saved. All
 * navigation and view model access goes through the fragment passed to the constructor, and the
 * data sources are injected through Koin.
 */
package com.cyrarex.recipes.uiv2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.cyrarex.recipes.datasource.LunchBoxDataSource
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.ui.viewmodel.BlockItemModel
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipeRootForKidsBlockCompose(val fragment: MainActivityDirectFragment): KoinComponent {
    /**
     * Koin's inject delegate resolves these lazily on first access, which here happens during
     * composition or inside a click handler.
     */
    val pictureProducer: IPictureProducer by inject()
    val stringDataSource: StringsDataSource by inject()
    val lunchBoxDataSource: LunchBoxDataSource by inject()


    @Composable
    fun BaseBlock(image: String, title: String, onClick: () -> Unit) {
        // Padding comes before the size modifiers, so it sits outside the 180 by 215 dp card, and
        // the click area covers only the card itself. Inside, the 170 dp image plus the 45 dp text
        // adds up to exactly the 215 dp height.
        Card(
            Modifier
                .padding(10.dp)
                .padding(bottom = 15.dp)
                .height(215.dp)
                .width(180.dp)
                .clickable (
                    onClick = { onClick() }
                ),
            RoundedCornerShape(20.dp),
            border = null,
            elevation = 20.dp,
        ) {
            Column() {
                // The image key is turned into a URL by pictureProducer and loaded asynchronously;
                // Crop scales it to fill the 180 by 170 dp box and trims whatever overflows.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = pictureProducer.buildImageUrl(image)
                    ),
                    alignment = Alignment.Center,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = androidx.compose.ui.Modifier
                        .width(180.dp)
                        .height(170.dp)
                        .align(Alignment.CenterHorizontally)
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp),
                    text = title,
                    fontSize = androidx.compose.ui.unit.TextUnit(15f, androidx.compose.ui.unit.TextUnitType.Sp),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    @Composable
    fun CategoryBlock(blockItem: BlockItemModel.CategoryBlockItemModel) {
        // postValue applies the category on a later main-thread pass, so it may not be set yet
        // when navigation is requested.
        BaseBlock(
            blockItem.cardImage,
            blockItem.category.name,
            onClick = {
                fragment.viewModelProvider.recipesViewModel.selectedCategory.postValue(blockItem.category)
                fragment.goToNavigationPosition(
                    NavigationPosition.CategoryRecipeList
                )
            }
        )
    }


    @Composable
    fun SetBlock(blockItem: BlockItemModel.SetBlockItemModel) {
        // Same flow as CategoryBlock, but it stores the chosen set and opens the set recipe list.
        BaseBlock(
            blockItem.cardImage,
            blockItem.set.name,
            onClick = {
                fragment.viewModelProvider.recipesViewModel.selectedSet.postValue(blockItem.set)
                fragment.goToNavigationPosition(
                    NavigationPosition.SetRecipeList
                )
            }
        )
    }

    @Composable
    fun BlockList(blockItems: List<BlockItemModel>) {
        // A 5 dp spacer leads the row, and a 250 dp trailing spacer lets the last card scroll well
        // in from the right edge.
        LazyRow {
            item {
                Spacer(
                    Modifier
                        .height(15.dp)
                        .width(5.dp)
                )
            }
            items(blockItems.size) { i ->
                val blockItem = blockItems[i]
                when (blockItem) {
                    is BlockItemModel.SetBlockItemModel -> SetBlock(blockItem = blockItem)
                    is BlockItemModel.CategoryBlockItemModel -> CategoryBlock(blockItem = blockItem)
                    is BlockItemModel.LunchboxesBlockItemModel -> {
                        // The title is looked up by the key "lunchboxes". The saved check runs
                        // when the card is tapped, not when it is composed, so it reflects the
                        // latest storage state.
                        BaseBlock(
                            blockItem.cardImage,
                            stringDataSource.getString("lunchboxes"),
                            onClick = {
                                fragment.goToNavigationPosition(
                                    if (lunchBoxDataSource.isAnyLunchBoxSaved())
                                        NavigationPosition.LunchBoxList
                                    else
                                        NavigationPosition.CreateLunchBox
                                )
                            }
                        )
                    }
                }
            }
            item {
                Spacer(
                    Modifier
                        .height(15.dp)
                        .width(250.dp)
                )
            }
        }
    }


    @Composable
    fun ForKidsBlockList() {
        // The initial empty list means the row shows only its two spacers until the LiveData
        // emits; each new list triggers a recomposition.
        val blockItems: List<BlockItemModel> by fragment.viewModelProvider.recipesViewModel.forKidsBlockContent.observeAsState(
            listOf()
        )
        BlockList(blockItems)
    }

}
