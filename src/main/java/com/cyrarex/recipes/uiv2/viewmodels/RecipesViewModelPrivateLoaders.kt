/*
 * Loads the lists behind the recipe screens from the category, recipe, set, lunch-box and
 * block-item data sources, and reshapes each one for display. Most loaders pass their raw recipe
 * list through recipeDataSourceFacade to get a FilteredRecipeListModel, using the special-category
 * filter or the plain one depending on the screen. loadCategoryList reuses loadCategoryRecipeList
 * to build the featured for_kids card. loadTagRecipeList mixes its pool by fixed percentages for
 * the for-kids compilation. The methods keep no state of their own, and each call reads the data
 * sources afresh.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.cyrarex.recipes.datasource.BlockItemDataSource
import com.cyrarex.recipes.datasource.CategoryDataSource
import com.cyrarex.recipes.datasource.DefaultContentDataSource
import com.cyrarex.recipes.datasource.LunchBoxDataSource
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.RecipeDataSourceFacade
import com.cyrarex.recipes.datasource.SetDataSource
import com.cyrarex.recipes.datasource.model.CompilationModel
import com.cyrarex.recipes.datasource.model.FeaturedCategoryModel
import com.cyrarex.recipes.datasource.model.SetListItemModel
import com.cyrarex.recipes.datasource.model.SetRecipeListItemModel
import com.cyrarex.recipes.datasource.model.TagCategoryModel
import com.cyrarex.recipes.datasource.model.TagInfo
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.ui.viewmodel.BlockItemModel
import com.cyrarex.recipes.ui.viewmodel.CategoryViewModel
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel
import com.cyrarex.recipes.ui.viewmodel.RecipeListItemModel
import com.cyrarex.recipes.utils.MutableLiveDataWithTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The older private loaders of RecipesViewModel, from another version of the class. The class now
 * uses the newer loadX.kt extensions; these call data-source methods and classes that no longer
 * exist, so this file stays out of the build (README).
 */
private class RecipesViewModelPrivateLoaders {
    /**
     * Returns the visible categories in data-source order, each wrapped in CategoryViewModel. The
     * featured entry is worked out separately and may be null.
     */
    private fun loadCategoryList(): CategoryListResult {
        // A null hideInRecipesAddView counts as visible; only an explicit true hides the category.
        val categoryModels = categoryDataSource.getAllCategories().filter { it.hideInRecipesAddView != true }
        var featuredCategory: FeaturedCategoryModel? = null
        // A featured category exists only when a visible for_kids category has at least one recipe
        // image. Up to three random images are used, and missing slots stay null.
        val recipeForKidsCategory = categoryModels.find { it.value == "for_kids" }
        if (recipeForKidsCategory != null) {
            val recipeForKidsCategoryRecipeList = loadCategoryRecipeList(recipeForKidsCategory.id)
            recipeForKidsCategoryRecipeList.images.let {
                if (it.isNotEmpty()) {
                    // shuffled then take(3) never repeats an element. For example, two images fill
                    // slots 1 and 2 and leave slot 3 null, while seven images give three distinct
                    // random picks.
                    val selectedRandomImages = it.shuffled().take(3)
                    // recipesCount comes from the filtered list's recipeCount, not from the number
                    // of images.
                    featuredCategory = FeaturedCategoryModel(
                        title = recipeForKidsCategory.title,
                        value = recipeForKidsCategory.value,
                        recipesCount = recipeForKidsCategoryRecipeList.recipeCount,
                        featuredImage1 = selectedRandomImages.getOrNull(0),
                        featuredImage2 = selectedRandomImages.getOrNull(1),
                        featuredImage3 = selectedRandomImages.getOrNull(2),
                    )
                }
            }
        }
        return CategoryListResult(featuredCategory, categoryModels.map { CategoryViewModel(it) })
    }


    /**
     * Looks the category up by id, then passes its recipes to the special-category filter, keyed
     * by the category's value.
     */
    private fun loadCategoryRecipeList(
        selectedCategoryId: String
    ): FilteredRecipeListModel<IRecipeListItemModel> {
        val selectedCategory = categoryDataSource.getCategoryById(selectedCategoryId)
        val recipeList = recipeDataSource.getRecipeListItemsByCategory(selectedCategory)
        return recipeDataSourceFacade.getFilteredRecipeListItemsForSpecialCategory(
            selectedCategory.value,
            ArrayList(recipeList)
        )
    }

    private fun loadCompilationList(): ArrayList<CompilationModel> {
        return ArrayList(lunchBoxDataSource.getRecommendationListItems())
    }

    private fun loadForKidsBlockItems(): List<BlockItemModel> {
        // Only the first block item is kept.
        return blockItemDataSource.getBlockItemForRecipeEdit(true).take(1)
    }

    /**
     * Returns the data source's list as is, while the neighbouring loaders copy theirs into a new
     * ArrayList.
     */
    private fun loadSetRecipeList(selectedSetId: String): MutableList<SetRecipeListItemModel> {
        return setDataSource.getSetItemsByKey(selectedSetId)
    }

    private fun loadSetList(): ArrayList<SetListItemModel> {
        return ArrayList(setDataSource.getSets())
    }

    private fun loadSpecialCategoryRecipeList(
        specialCategoryId: String
    ): FilteredRecipeListModel<IRecipeListItemModel> {
        // A featured value not found in the featured list yields an empty list rather than an
        // error.
        val featuredCategoryList = categoryDataSource.getFeaturedCategoryList()
        val category = featuredCategoryList.find { it.value == specialCategoryId }
            ?: return FilteredRecipeListModel(listOf())
        // recipesCount comes from the featured list entry, so the peek decision follows that
        // stored count rather than the size of either query result.
        val recipesCountInCategory = category.recipesCount
        // Above 10 recipes only a peek of three is shown. slice(0 until 3) throws if the tag query
        // returns fewer than three, even when the category count exceeds 10.
        val isRecipesPeekEnabled = recipesCountInCategory > 10
        // With recipesCount 11, only three recipes from the tag query are shown. With recipesCount
        // 10, every recipe in the category is shown.
        val listToFormat = if (isRecipesPeekEnabled) {
            recipeDataSource.getRecipeListItemsByTagSorted(category.value, true)
                .slice(0 until 3).map(::RecipeListItemModel)
        } else {
            // Ten or fewer recipes are shown in full, in reverse of the data source's sort order.
            recipeDataSource.getRecipeListItemsByCategorySorted(category).reversed()
        }
        // Both branches end in the same special-category filter, keyed by the featured value.
        return recipeDataSourceFacade.getFilteredRecipeListItemsForSpecialCategory(
            category.value,
            ArrayList(listToFormat)
        )
    }

    private fun loadTagCategoryList(): ArrayList<TagCategoryModel> {
        val tagList = categoryDataSource.getTagCategoryList()
        // apply mutates the list returned by getTagCategoryList in place. Counts are set and the
        // entry moved before zero-count tags are filtered out, so food_guides can end up before
        // position 2.
        return ArrayList(tagList.apply {
            // Each tag costs one recipe query, so the number of queries grows with the number of
            // tags.
            forEach { item -> item.recipesCount = recipeDataSource.getRecipeListItemsByTag(item.value).size }
            // Move food_guides
            val indexToMove = indexOfFirst { it.value == "food_guides" }
            val foodGuidesItem = removeAt(indexToMove)
            // For example, [a, b, c, food_guides] becomes [a, b, food_guides, c]. If a then has
            // zero recipes, the filter drops it and food_guides ends up at index 1.
            add(2, foodGuidesItem)
        }.filter { it.recipesCount != 0 })
    }

    private fun loadTagRecipeList(
        tagValue: String,
        sortingDesc: Boolean?,
        compilationKey: String?,
    ): FilteredRecipeListModel<IRecipeListItemModel> {
        // For the for-kids compilation the result mixes 50% recipes carrying the special key, 25%
        // vegetarian and 20% not tagged for_kids. Each share is taken of the whole tag list and
        // truncated, so 40 recipes give 20, 10 and 8. Shorter pools yield fewer.
        val percentOfSpecialKey = 50
        val percentOfVegeterian = 25
        val percentOfNotKid = 20
        // sortingDesc still matters for the for-kids mix even though every branch reshuffles.
        // filteredWithSpecialTag is the only pool kept in sorted order, so its take picks the
        // first recipes in that order.
        val recipeList = recipeDataSource.getRecipeListItemsByTagSorted(tagValue, sortingDesc)
            .let {
                // Applying specific logic for for-kids compilation
                if (compilationKey == DefaultContentDataSource.RECOMMENDATION_COLLECTION_FOR_KIDS_KEY) {
                    val filteredWithSpecialTag = it.filter {
                        it.tags.contains(DefaultContentDataSource.RECOMMENDATION_SPECIAL_KEY)
                    }.toMutableList()
                    // This pool is shuffled once, and both the vegetarian and the non-for_kids
                    // picks are filtered from it, so those picks vary between loads.
                    val filteredWithoutSpecialTag = it.filter {
                        !it.tags.contains(DefaultContentDataSource.RECOMMENDATION_SPECIAL_KEY)
                    }.shuffled().toMutableList()
                    // Small lists round down hard. With 3 recipes the counts are 1, 0 and 0, so
                    // only one special-key recipe is returned.
                    val specialListForKidsCount =
                        (it.count() * (percentOfSpecialKey / 100.0)).toInt()
                    val vegeterianForKidsCount =
                        (it.count() * (percentOfVegeterian / 100.0)).toInt()
                    val notKidForKidsCount = (it.count() * (percentOfNotKid / 100.0)).toInt()
                    val resultList = filteredWithSpecialTag.take(specialListForKidsCount).toMutableList()
                    resultList.addAll(
                        filteredWithoutSpecialTag
                            .filter {
                                it.tags.contains("vegetarian")
                            }
                            .take(vegeterianForKidsCount)
                    )
                    // Picked recipes stay in the pool, so a vegetarian recipe without the for_kids
                    // tag can be added by both picks.
                    resultList.addAll(
                        filteredWithoutSpecialTag
                            .filter {
                                !it.tags.contains("for_kids")
                            }
                            .take(notKidForKidsCount)
                    )
                    // Both branches shuffle, so the tag list order changes on every reload,
                    // including reloads triggered by a selection refresh.
                    resultList.shuffled()
                } else {
                    it.shuffled()
                }
            }
        // This is the plain filter rather than the special-category one, keyed by the tag value.
        return recipeDataSourceFacade.getFilteredRecipeListItems(
            tagValue,
            ArrayList(recipeList)
        )
    }

    private fun loadSearchResults(
        searchRequest: String
    ): FilteredRecipeListModel<IRecipeListItemModel> {
        // The request reaches the data source unchanged, without the trimming that loadTags
        // applies.
        val result = recipeDataSource.searchRecipesByName(searchRequest)
        // Search results are filtered with an empty tag value.
        return recipeDataSourceFacade.getFilteredRecipeListItems("", ArrayList(result))
    }

    private fun loadTags(searchRequest: String?): ArrayList<TagInfo> {
        // A null or all-blank request becomes an empty parameter.
        val tagParams = searchRequest?.trim() ?: ""
        // Because the request is trimmed first, " soup " and "soup" give the same query.
        var recipeTagList = categoryDataSource.getRecipeTagList(tagParams).toMutableList()
        // When a tag's shareKey equals the trimmed request exactly, the result is narrowed to that
        // single tag.
        if (tagParams.isNotEmpty()) {
            // find takes the first tag with a matching shareKey. Any later tag with the same key
            // is dropped along with the rest.
            recipeTagList.find { it.shareKey == tagParams }?.let {
                recipeTagList = mutableListOf(it)
            }
        }
        return ArrayList(recipeTagList)
    }
}
