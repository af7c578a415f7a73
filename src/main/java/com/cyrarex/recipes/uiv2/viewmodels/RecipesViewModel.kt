/*
 * Holds the state of the recipe browsing and search screens as LiveData and fills it from the data
 * sources without blocking the main thread. Each get function launches a coroutine on Main, runs a
 * loader on IO and posts the result. Selection holders are MutableLiveDataWithTrigger: a normal
 * post runs their callback, which logs an event and empties the matching recipe list. In init,
 * each selection is also a mediator source, so selecting an item loads its recipes. When a list is
 * refreshed, the current selection is re-posted as the matching fresh item with runTrigger =
 * false, so the shown recipes are kept.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.cyrarex.recipes.datasource.BlockItemDataSource
import com.cyrarex.recipes.datasource.CategoryDataSource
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
import com.cyrarex.recipes.utils.MutableLiveDataWithTrigger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecipesViewModel(
    context: Application,
    val categoryDataSource: CategoryDataSource,
    val setDataSource: SetDataSource,
    val recipeDataSource: RecipeDataSource,
    val lunchBoxDataSource: LunchBoxDataSource,
    val recipeDataSourceFacade: RecipeDataSourceFacade,
    val blockItemDataSource: BlockItemDataSource,
    val eventLogger: IEventLogger
) : AndroidViewModel(context) {
    /**
     * Lets one IO load return both the featured category and the regular categories, so they are
     * posted together.
     */
    data class CategoryListResult(
        val specialCategory: FeaturedCategoryModel?,
        val categoryList: List<CategoryViewModel>
    )

    val categoryList = MutableLiveData<List<CategoryViewModel>>()
    val categoryListScrollPosition = MutableLiveData<Int>()
    val categoryListAppBarOffset = MutableLiveData<Int>()
    val tagCategoryList = MutableLiveData<List<TagCategoryModel>>()
    val compilationList = MutableLiveData<List<CompilationModel>>()
    val compilationListScrollPosition = MutableLiveData<Int>()
    val compilationListAppBarOffset = MutableLiveData<Int>()
    val setList = MutableLiveData<List<SetListItemModel>>()

    /**
     * A normal post first empties the featured recipe list; the mediator source added in init then
     * reloads it for the new value.
     */
    val specialCategory = MutableLiveDataWithTrigger<FeaturedCategoryModel?> {
        specialCategoryRecipeList.postValue(FilteredRecipeListModel(listOf()))
    }
    /**
     * Logs the opening by category id and clears the old recipes before the mediator source in
     * init loads the recipes of the new category.
     */
    val selectedCategory = MutableLiveDataWithTrigger<CategoryViewModel> {
        EventBuilder(EventType.CategoryOpen)
            .setParam("category", it.id)
            .logEventTo(eventLogger)
        categoryRecipeList.postValue(FilteredRecipeListModel(listOf()))
    }
    val selectedTagCategory = MutableLiveDataWithTrigger<TagCategoryModel> {
        EventBuilder(EventType.CategoryOpen)
            .setParam("category", it.value)
            .logEventTo(eventLogger)
        tagCategoryRecipeList.postValue(FilteredRecipeListModel(listOf()))
    }
    /**
     * Clears tagCategoryRecipeList, the same list a tag selection clears, because compilations and
     * tag categories share that list.
     */
    val selectedCompilation = MutableLiveDataWithTrigger<CompilationModel> {
        EventBuilder(EventType.CategoryOpen)
            .setParam("category", it.value)
            .logEventTo(eventLogger)
        tagCategoryRecipeList.postValue(FilteredRecipeListModel(listOf()))
    }
    val selectedSet = MutableLiveDataWithTrigger<SetListItemModel> {
        setRecipeList.postValue(listOf())
    }

    /**
     * These lists are written both by the get functions and by the sources registered in init.
     */
    val categoryRecipeList = MediatorLiveData<FilteredRecipeListModel<IRecipeListItemModel>>()
    val specialCategoryRecipeList = MediatorLiveData<FilteredRecipeListModel<IRecipeListItemModel>>()
    val tagCategoryRecipeList = MediatorLiveData<FilteredRecipeListModel<IRecipeListItemModel>>()
    val setRecipeList = MediatorLiveData<List<SetRecipeListItemModel>>()

    /**
     * Feeds two mediators: recipeSearchResult and recipeSearchTagsResult.
     */
    var recipeSearchRequest = MutableLiveData<String>()
    var recipeSearchTagsResult = MediatorLiveData<List<TagInfo>>()
    var recipeSearchResult = MediatorLiveData<FilteredRecipeListModel<IRecipeListItemModel>>()

    val forKidsBlockContent = MutableLiveData<List<BlockItemModel>>()

    fun getCategoryList() {
        CoroutineScope(Dispatchers.Main).launch {
            val categoryListResult = withContext(Dispatchers.IO) {
                return@withContext loadCategoryList()
            }
            // runTrigger = false refreshes the featured category without running its callback, so the
            // shown recipe list is not cleared. The mediator source on specialCategory still sees
            // the new value and reloads.
            specialCategory.postValue(categoryListResult.specialCategory, runTrigger = false)
            categoryList.postValue(categoryListResult.categoryList)

            // If the refreshed list still has an item with the selected id, the selection is
            // swapped for that fresh instance. If there is no match, the old object stays
            // selected.
            selectedCategory.value?.let { selectedCategoryValue ->
                categoryListResult.categoryList.find { it.id == selectedCategoryValue.id }?.let {
                    selectedCategory.postValue(it, runTrigger = false)
                }
            }
        }
    }

    /**
     * The default is read at call time, so a bare call reloads the current selection; with nothing
     * selected it does nothing.
     */
    fun getCategoryRecipeList(selectedCategoryId: String? = selectedCategory.value?.id) {
        if (selectedCategoryId == null) return
        CoroutineScope(Dispatchers.Main).launch {
            val recipeList = withContext(Dispatchers.IO) {
                return@withContext loadCategoryRecipeList(selectedCategoryId)
            }
            categoryRecipeList.postValue(recipeList)
        }
    }

    fun getCompilationList(onListApplied: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            val compilationListResult = withContext(Dispatchers.IO) {
                return@withContext loadCompilationList()
            }
            // Assigned directly rather than posted, so compilationList already holds the new list
            // when onListApplied runs below.
            compilationList.value = compilationListResult
            selectedCompilation.value?.let { selectedCompilationValue ->
                compilationListResult.find { it.value == selectedCompilationValue.value }?.let {
                    selectedCompilation.postValue(it, runTrigger = false)
                }
            }
            onListApplied?.invoke()
        }
    }

    fun getForKidsBlockItems() {
        CoroutineScope(Dispatchers.Main).launch {
            val blockItems = withContext(Dispatchers.IO) {
                return@withContext loadForKidsBlockItems()
            }
            forKidsBlockContent.postValue(blockItems)
        }
    }

    /**
     * Returns without loading when no set is given and none is selected.
     */
    fun getSetRecipeList(selectedSetId: String? = selectedSet.value?.id) {
        if (selectedSetId == null) return
        CoroutineScope(Dispatchers.Main).launch {
            val setRecipeListResult = withContext(Dispatchers.IO) {
                return@withContext loadSetRecipeList(selectedSetId)
            }
            setRecipeList.postValue(setRecipeListResult)
        }
    }

    fun getSetList() {
        CoroutineScope(Dispatchers.Main).launch {
            val setListResult = withContext(Dispatchers.IO) {
                return@withContext loadSetList()
            }
            setList.postValue(setListResult)
            // Matches by id, the same way categories are matched, and keeps the shown set recipes
            // through runTrigger = false.
            selectedSet.value?.let { selectedSetValue ->
                setListResult.find { it.id == selectedSetValue.id }?.let {
                    selectedSet.postValue(it, runTrigger = false)
                }
            }
        }
    }

    /**
     * Stops when no featured category is held or when that category has no value to load by.
     */
    fun getSpecialCategoryRecipeList() {
        val specialCategoryValue = specialCategory.value ?: return
        val specialCategoryId = specialCategoryValue.value ?: return

        CoroutineScope(Dispatchers.Main).launch {
            val specialCategoryRecipeListResult = withContext(Dispatchers.IO) {
                return@withContext loadSpecialCategoryRecipeList(specialCategoryId)
            }
            specialCategoryRecipeList.postValue(specialCategoryRecipeListResult)
        }
    }

    fun getTagCategoryList() {
        CoroutineScope(Dispatchers.Main).launch {
            val tagListResult = withContext(Dispatchers.IO) {
                return@withContext loadTagCategoryList()
            }
            tagCategoryList.postValue(tagListResult)
            // Tag categories are matched by value, not id, before the selection is re-posted.
            selectedTagCategory.value?.let { selectedTagCategoryValue ->
                tagListResult.find { it.value == selectedTagCategoryValue.value }?.let {
                    selectedTagCategory.postValue(it, runTrigger = false)
                }
            }
        }
    }

    /**
     * sortingDesc and compilationKey stay null for plain tag selections; only the
     * selectedCompilation source in init passes them.
     */
    fun getTagRecipeList(
        tagValue: String? = selectedTagCategory.value?.value,
        sortingDesc: Boolean? = null,
        compilationKey: String? = null,
    ) {
        if (tagValue == null) return
        CoroutineScope(Dispatchers.Main).launch {
            val recipeList = withContext(Dispatchers.IO) {
                return@withContext loadTagRecipeList(tagValue, sortingDesc, compilationKey)
            }
            tagCategoryRecipeList.postValue(recipeList)
        }
    }

    /**
     * Unlike searchRecipes, a null request is not filtered out here; it goes on to loadTags.
     */
    fun getTags(searchRequest: String? = recipeSearchRequest.value) {
        CoroutineScope(Dispatchers.Main).launch {
            val tags = withContext(Dispatchers.IO) {
                return@withContext loadTags(searchRequest)
            }
            recipeSearchTagsResult.postValue(tags)
        }
    }

    /**
     * Each call launches its own coroutine, so the loads run side by side and their results may be
     * posted in any order.
     */
    fun initialize() {
        getCategoryList()
        getTags()
        getTagCategoryList()
        getCompilationList()
        getSetList()

        getForKidsBlockItems()
    }

    fun searchRecipes(searchRequest: String? = recipeSearchRequest.value) {
        if (searchRequest == null) return
        CoroutineScope(Dispatchers.Main).launch {
            val searchResults = withContext(Dispatchers.IO) {
                return@withContext searchRecipesData(searchRequest)
            }
            recipeSearchResult.postValue(searchResults)
        }
    }

    /**
     * Runs on the calling thread, with no switch to IO. recipesCount is overwritten with the size
     * of the tag's recipe list, for example 12 when the tag has twelve recipes. The post then runs
     * the trigger (log, clear) and the mediator source loads the tag's recipes.
     */
    fun selectTag(tagKey: String) {
        val tag = categoryDataSource.getTagCategoryModelByTag(tagKey)
        tag.recipesCount = recipeDataSource.getRecipeListItemsByTag(tagKey).size
        selectedTagCategory.postValue(tag)
    }

    init {
        // Sources are registered before initialize(), so the values that the first loads post,
        // such as specialCategory, reach them.
        categoryRecipeList.addSource(selectedCategory) { value ->
            if (value != null) getCategoryRecipeList(value.id)
        }
        // The posted value is ignored because getSpecialCategoryRecipeList reads
        // specialCategory.value, which already holds it by the time the source runs.
        specialCategoryRecipeList.addSource(specialCategory) { _ ->
            getSpecialCategoryRecipeList()
        }
        // Only the tag value is passed, so the sorting and compilation key keep their null
        // defaults.
        tagCategoryRecipeList.addSource(selectedTagCategory) { value ->
            getTagRecipeList(value.value)
        }
        // Compilations reuse the tag loader with descending sort and the compilation's shareKey.
        tagCategoryRecipeList.addSource(selectedCompilation) { value ->
            getTagRecipeList(value.value, sortingDesc = true, compilationKey = value.shareKey)
        }
        setRecipeList.addSource(selectedSet) { value ->
            getSetRecipeList(value.id)
        }
        // For example, "ab" (length 2) posts an empty result, while "abc" starts a search.
        recipeSearchResult.addSource(recipeSearchRequest) { value ->
            // Searching starts from three characters
            if (value != null && value.length > 2) {
                searchRecipes(value)
            } else {
                recipeSearchResult.postValue(FilteredRecipeListModel(listOf()))
            }
        }
        // Tags are reloaded for every request, including null and short ones that skip the recipe
        // search.
        recipeSearchTagsResult.addSource(recipeSearchRequest) { value ->
            getTags(value)
        }
        // Starts every initial load once the view model is built.
        initialize()
    }
}
