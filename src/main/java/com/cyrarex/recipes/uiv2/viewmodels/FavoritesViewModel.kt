/*
 * Keeps two LiveData lists, favorite recipes and rated recipes, and refreshes them from the recipe
 * and lunch box data sources. Each refresh is a coroutine started on Main that does its reads and
 * writes on the IO dispatcher and then posts the results. Favorite toggles are routed by the
 * recipe's detail model type: plain recipes go through the user data map held by the preference
 * manager and are then sent to the server, while lunch boxes are updated through their own data
 * source. Caller callbacks run after posting, and the public change methods wrap them to log
 * analytics events.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.cyrarex.recipes.datasource.LunchBoxDataSource
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.RecipeDataSourceFacade
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.RecipeUserDataStorage
import com.cyrarex.recipes.storage.model.RecipeUserDataStorageItem
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.network.UserDataUpdater
import com.cyrarex.recipes.ui.viewmodel.DetailModelType
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel
import com.cyrarex.recipes.ui.viewmodel.RecipeDetailKeyManager
import com.cyrarex.recipes.uiv2.viewmodels.FilteredRecipeListModel.Companion.union

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoritesViewModel(
    context: Application,
    val recipeDataSource: RecipeDataSource,
    val lunchBoxDataSource: LunchBoxDataSource,
    val recipeDataSourceFacade: RecipeDataSourceFacade,
    val preferenceManager: PreferenceManager,
    val userDataUpdater: UserDataUpdater,
    val recipeDetailKeyManager: RecipeDetailKeyManager,
    val eventLogger: IEventLogger
) : AndroidViewModel(context) {

    /**
     * Both lists have no value until the first load, started from init, posts its results.
     */
    var favoritesRecipeList = MutableLiveData<FilteredRecipeListModel<IRecipeListItemModel>>()
    var ratedRecipeList = MutableLiveData<FilteredRecipeListModel<IRecipeListItemModel>>()

    /**
     * Carries both rebuilt lists out of the IO block. changedItem is set only on the user data
     * path, where it is sent to the server.
     */
    class UserDataChangesResult(
        val favoriteRecipeList: FilteredRecipeListModel<IRecipeListItemModel>,
        val ratedRecipeList: FilteredRecipeListModel<IRecipeListItemModel>
    ) {
        var changedItem: RecipeUserDataStorageItem? = null
    }

    /**
     * Runs after the constructor properties are assigned, so the data sources are ready for the
     * initial load.
     */
    init {
        initialize()
    }

    /**
     * Joins recipe items flagged as favorite with lunch box items whose isFavorite is true,
     * recipes first, using the union helper from FilteredRecipeListModel.
     */
    private fun getFavoriteRecipeList() : FilteredRecipeListModel<IRecipeListItemModel> {
        val favouriteRecipes = recipeDataSource.getFilteredFavoriteRecipeListItems()
        val lunchBoxItems = lunchBoxDataSource.getLunchBoxList { it.isFavorite }
        return listOf(
            favouriteRecipes,
            lunchBoxItems
        ).union()
    }

    private fun getFavoritesAndRatedRecipeList(): UserDataChangesResult {
        val favoriteRecipeList = getFavoriteRecipeList()
        val ratedRecipeList = recipeDataSource.getFilteredRatedRecipeListItems()
        return UserDataChangesResult(favoriteRecipeList, ratedRecipeList)
    }

    /**
     * The lunch box path rebuilds only the favorites list and leaves the rated list unchanged.
     * Nothing is sent to the user data updater.
     */
    private fun onLunchBoxFavoritesChange(id: String, isFavorite: Boolean, afterUpdated: () -> Unit = {}) {
        CoroutineScope(Dispatchers.Main).launch {
            val favoriteRecipeList = withContext(Dispatchers.IO) {
                lunchBoxDataSource.setIsFavorite(id, isFavorite)
                getFavoriteRecipeList()
            }
            favoritesRecipeList.postValue(favoriteRecipeList)
            // Because this coroutine runs on Main, the callback runs on the main thread after the
            // value has been posted.
            afterUpdated()
        }
    }

    /**
     * Read, change and save happen in that order inside one IO block, and the map is assigned back
     * before the lists are rebuilt. The rebuild therefore runs only after the preference write.
     */
    private fun onUserDataChanged(
        changeAndGetItem: (recipeMap: RecipeUserDataStorage) -> RecipeUserDataStorageItem,
        afterUpdated: () -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) {
                // читаем пользовательские данные рецептов
                val recipeMap = preferenceManager.recipeUserDataList
                // вносим изменение и получаем изменённый элемент
                val item = changeAndGetItem(recipeMap)
                // сохраняем данные
                preferenceManager.recipeUserDataList = recipeMap
                // получаем обновлённые списки избранных и оценённых рецептов
                val result = getFavoritesAndRatedRecipeList()
                result.changedItem = item
                result
            }
            // (UI) внесённые изменения в лайв дату отображаем
            favoritesRecipeList.postValue(result.favoriteRecipeList)
            ratedRecipeList.postValue(result.ratedRecipeList)
            // The caller's callback runs before the server sync is started.
            afterUpdated()
            // сохраняем изменения на сервере
            userDataUpdater.updateChangedDataOnServer(result.changedItem)
        }
    }

    fun initialize() {
        updateFavoritesAndRatedRecipeList()
    }

    fun onFavoritesChange(recipeId: String, isFavorite: Boolean, afterUpdated: () -> Unit = {}) {
        // Shadows the parameter with a wrapper. It runs the caller's callback first, then logs an
        // added or removed event only when the facade finds the recipe.
        val afterUpdated = {
            afterUpdated()
            val recipeItem = recipeDataSourceFacade.getRecipeListItemById(recipeId)
            if (recipeItem != null) {
                EventBuilder(
                    if (isFavorite)
                        EventType.RecipeAddedToFavorites
                    else
                        EventType.RecipeRemovedFromFavorites
                )
                    .setRecipeId(recipeItem.id)
                    .setParam("recipe_name", recipeItem.name)
                    .logEventTo(eventLogger)
            }
        }
        val detailModelType = recipeDetailKeyManager.getDetailModelType(recipeId)
        when (detailModelType) {
            // A recipe id changes its favorite flag in the user data map, which returns the
            // changed item for the server sync.
            DetailModelType.Recipe ->
                onUserDataChanged(
                    changeAndGetItem = {
                        it.setFavorite(recipeId, isFavorite)
                    },
                    afterUpdated = afterUpdated
                )
            DetailModelType.LunchBox ->
                onLunchBoxFavoritesChange(recipeId, isFavorite, afterUpdated)
        }
    }

    /**
     * Ratings always take the user data path, whatever the detail model type of the id.
     */
    fun onRatingChange(recipeId: String, rating: Int, afterUpdated: () -> Unit = {}) {
        onUserDataChanged(
            changeAndGetItem = {
                it.setRating(recipeId, rating)
            },
            afterUpdated = {
                afterUpdated()
                val recipeItem = recipeDataSourceFacade.getRecipeListItemById(recipeId)
                if (recipeItem != null) {
                    // The rating is logged as a string, so a rating of 4 is sent as "4", along
                    // with the recipe's id and name.
                    EventBuilder(EventType.RecipeRated)
                        .setRecipeId(recipeItem.id)
                        .setParam("recipe_name", recipeItem.name)
                        .setParam("rate", rating.toString())
                        .logEventTo(eventLogger)
                }
            }
        )
    }

    /**
     * A plain reload that rebuilds both lists with no write and no server sync.
     */
    fun updateFavoritesAndRatedRecipeList() {
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) {
                getFavoritesAndRatedRecipeList()
            }
            favoritesRecipeList.postValue(result.favoriteRecipeList)
            ratedRecipeList.postValue(result.ratedRecipeList)
        }
    }
}
