/*
 * Drives a tick-based reveal of secret recipes and publishes its state to the UI as LiveData. Each
 * onTickAchieved call checks availability and raises the reveal counter held by the preference
 * manager. On the fifth tick it opens a random secret recipe, logs an event and sends the changed
 * user data to the server. The init block calls updateCounterAndAvailableRecipes and
 * updateRevealedRecipeList to restore the displayed state.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.RecipeUserDataStorageItem
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.network.UserDataUpdater
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecretRecipeViewModel(
    context: Application,
    val recipeDataSource: RecipeDataSource,
    val preferenceManager: PreferenceManager,
    val userDataUpdater: UserDataUpdater,
    val eventLogger: IEventLogger
) : AndroidViewModel(context) {

    companion object {
        /**
         * The value is added to revealStartDate and compared with Date().time, so it is in
         * milliseconds, measured from the first tick of the latest cycle.
         */
        const val secretRecipeOpenInterval = 604800000L
    }

    val hasNextAvailableSecretRecipe = MutableLiveData<Boolean>()
    val secretRecipeRevealProgress = MutableLiveData<Int>()
    val secretRecipe = MutableLiveData<IRecipeListItemModel?>().apply { postValue(null) }
    val revealedRecipeList = MutableLiveData<FilteredRecipeListModel<IRecipeListItemModel>>()
    /**
     * Becomes true once the latest revealed list holds any recipe, and only changes after
     * revealedRecipeList posts.
     */
    val isAnySecretRecipeOpened = MediatorLiveData<Boolean>().apply {
        addSource(revealedRecipeList) { result ->
            postValue(result.allRecipes.any())
        }
    }

    init {
        updateCounterAndAvailableRecipes()
        updateRevealedRecipeList()
    }

    /**
     * Requires that the interval has passed or a cycle is in progress, and that secret recipes
     * remain. For example, with a counter of 0 and a start date still within the interval, this
     * returns false.
     */
    private fun hasAvailableSecretRecipes() =
        (preferenceManager.secretRecipeRevealState.revealStartDate + secretRecipeOpenInterval < Date().time || // time
                preferenceManager.secretRecipeRevealState.revealCounter > 0) && // counter
            recipeDataSource.hasAvailableSecretRecipes() // available recipes

    /**
     * Advances the reveal counter and reveals a random secret recipe once enough ticks are collected
     * @return whether a secret recipe is available
     */
    fun onTickAchieved(): Boolean {
        val isSecretRecipeAvailable = hasAvailableSecretRecipes()
        // notify if there are available recipes
        hasNextAvailableSecretRecipe.postValue(isSecretRecipeAvailable)

        var recipeUserDataStorageItem: RecipeUserDataStorageItem? = null

        if (isSecretRecipeAvailable)
            with(preferenceManager) {
                val secretRecipeRevealState = this.secretRecipeRevealState
                val revealCounter = secretRecipeRevealState.revealCounter + 1

                // do if it's reveal time
                if (revealCounter >= 5) {
                    val recipeToOpen = recipeDataSource.getRandomSecretRecipeToOpen()
                    secretRecipeRevealState.lastOpenedRecipeId = recipeToOpen.id
                    // The list is read, changed, and then assigned back, so the change goes
                    // through the property setter.
                    val recipeUserDataList = this.recipeUserDataList
                    recipeUserDataStorageItem = recipeUserDataList.setSecretOpened(recipeToOpen.id, true)
                    this.recipeUserDataList = recipeUserDataList
                    recipeDataSource.refreshSearchContainer()
                    secretRecipeRevealState.revealCounter = 0
                    // Posts 5 so that progress shows full, even though the stored counter has
                    // already been reset to 0.
                    secretRecipeRevealProgress.postValue(revealCounter)
                    secretRecipe.postValue(recipeToOpen)
                    updateRevealedRecipeList()
                    EventBuilder(EventType.SecretRecipeRevealed)
                        .setRecipeId(recipeToOpen.id)
                        .setParam("recipe_name", recipeToOpen.name)
                        .logEventTo(eventLogger)
                } else {
                    secretRecipe.postValue(null)
                    secretRecipeRevealState.revealCounter = revealCounter
                    // the reveal period starts with the first tick
                    if (revealCounter == 1) {
                        // Only the first tick stamps the start date, so after a reveal the next
                        // cycle waits for the interval to pass from that tick.
                        secretRecipeRevealState.revealStartDate = Date().time
                    }
                    secretRecipeRevealProgress.postValue(revealCounter)
                }
                // Assigns the changed counter, date and id back through the setter.
                this.secretRecipeRevealState = secretRecipeRevealState
            }
        // Only a reveal sets this item, so the upload runs once for each revealed recipe, after
        // all local changes are done.
        if (recipeUserDataStorageItem != null) {
            CoroutineScope(Dispatchers.Main).launch {
                userDataUpdater.updateChangedDataOnServer(recipeUserDataStorageItem)
            }
        }

        // Returns the availability checked before this tick, so a tick that reveals the last
        // recipe still returns true.
        return isSecretRecipeAvailable
    }

    fun updateCounterAndAvailableRecipes() {
        var progressNum = preferenceManager.secretRecipeRevealState.revealCounter

        val hasAvailableSecret = hasAvailableSecretRecipes()
        // When no cycle is running or nothing is left, the last opened recipe is shown with full
        // progress. If no recipe has been opened, the stored counter is posted instead.
        if (progressNum == 0 || !hasAvailableSecret) {
            // null only if we didn't have any opened secrets
            preferenceManager.secretRecipeRevealState.lastOpenedRecipeId?.let {
                secretRecipe.postValue(recipeDataSource.getRecipeById(it))
                progressNum = 5
            }
        }
        secretRecipeRevealProgress.postValue(progressNum)

        hasNextAvailableSecretRecipe.postValue(hasAvailableSecret)
    }

    fun updateRevealedRecipeList() {
        CoroutineScope(Dispatchers.Main).launch {
            // The query runs on the IO dispatcher, and the result is posted from Main.
            val list = withContext(Dispatchers.IO) {
                recipeDataSource.getFilteredRecipeListItemsByCategoryId("Secret")
            }

            revealedRecipeList.postValue(list)
        }
    }
}
