/*
 * Backs a recipe filter screen where each dietary toggle is a LiveData. One mediator keeps the
 * vegetarian and vegan toggles from both being checked, and another reports toggle changes as
 * analytics events while reporting is enabled. initFilters loads a FilterModel off the main thread
 * into _filter and copies its fields into the toggles, the cooking-time value and the
 * excluded-ingredient list. Each single-toggle click handler then writes one field back into
 * _filter and runs a matching step on the IO dispatcher. Excluded ingredients are edited as a
 * draft list in a bottom sheet with a live search, and applyFilters builds a fresh FilterModel
 * from all current values.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrarex.recipes.datasource.IngredientSearchContainer
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.FilterData
import com.cyrarex.recipes.storage.model.FilterModel
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.network.UserDataUpdater
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Dependencies come in through the constructor; the Application is only passed on to
 * AndroidViewModel.
 */
class FiltersViewModel(
    context: Application,
    val preferenceManager: PreferenceManager,
    val ingredientSearchContainer: IngredientSearchContainer,
    val userDataUpdater: UserDataUpdater,
    val eventLogger: IEventLogger
) : AndroidViewModel(context) {
    /**
     * Visibility of the exclude-ingredients bottom sheet: openExcludeIngredients sets Show, while
     * applyExcludeIngredients, dismissDialog and goBack set Hide.
     */
    enum class ExcludeIngredientsState {
        Show,
        Hide
    }

    // Filter mode: 0 - all, 1 - vegetarian only, 2 - vegan only
    internal val _filter = MutableStateFlow<FilterModel>(
        FilterModel(FilterModel.FILTER_MODE_ALL, false, false, false, false, false, false, false, false, false, false)
    )
    /**
     * Read-only view of _filter; initFilters and the click handlers are the writers shown here.
     */
    val filter: StateFlow<FilterModel> = _filter
    private val logger = Logger.getLogger("FiltersViewModel")
    /**
     * Gates the analytics mediator; volatile so a write from one coroutine is visible to reads on
     * any thread.
     */
    @Volatile
    private var analyticsSenderEnabled = false

    /**
     * Starts with no value, so goBack returns false until Show has been posted.
     */
    val excludeIngredientsBottomSheet = MutableLiveData<ExcludeIngredientsState>()
    /**
     * postValue defers the write to the main thread, so value reads null until that runs;
     * DefaultMaxCookingTime acts as the no-limit value (see applyFilters).
     */
    val maxCookingTime = MutableLiveData<Int>().apply { postValue(DefaultMaxCookingTime) }

    /**
     * Its addSource callbacks run only while this mediator has an active observer, so the
     * vegetarian/vegan exclusion holds only while the UI observes it.
     */
    val vegeterianVeganSynchronizer = MediatorLiveData<Unit>()
    /**
     * Must be declared before the toggles below, because initAnalyticsSender registers each toggle
     * as a source during property initialization; like any MediatorLiveData, it sends events only
     * while observed.
     */
    val analyticsSenderMediator = MediatorLiveData<Unit>()

    /**
     * Vegetarian and vegan start at false (posted later); the other toggles start null and get
     * values only from initFilters. The string is the filter name sent with each event.
     */
    val vegetarianOnly = initAnalyticsSender(MutableLiveData<Boolean>().apply { postValue(false) }, "vegetarian")
    val veganOnly = initAnalyticsSender(MutableLiveData<Boolean>().apply { postValue(false) }, "vegan")
    val glutenFree = initAnalyticsSender(MutableLiveData<Boolean>(), "gluten")
    val milkFree = initAnalyticsSender(MutableLiveData<Boolean>(), "milk")
    val sugarFree = initAnalyticsSender(MutableLiveData<Boolean>(), "sugar")
    val fishFree = initAnalyticsSender(MutableLiveData<Boolean>(), "fish")
    val seaFoodFree = initAnalyticsSender(MutableLiveData<Boolean>(), "seaFood")
    val nutsFree = initAnalyticsSender(MutableLiveData<Boolean>(), "nuts")
    val peanutsFree = initAnalyticsSender(MutableLiveData<Boolean>(), "peanuts")
    val eggsFree = initAnalyticsSender(MutableLiveData<Boolean>(), "eggs")
    val meatFree = initAnalyticsSender(MutableLiveData<Boolean>(), "meat")
    val lowfodmap = initAnalyticsSender(MutableLiveData<Boolean>(), "lowfodmap")

    /**
     * Set to true by applyFilters when the change step returns data; nothing shown here sets it
     * back to false.
     */
    val filterModelChanged = MutableLiveData<Boolean>().apply { postValue(false) }

    /**
     * Typed query for the bottom-sheet search; the source added in init turns each value into
     * excludeIngredientsSearchResult.
     */
    var excludeIngredientsSearchRequest: MutableLiveData<String> = MutableLiveData()
    var excludeIngredientsSearchResult: MediatorLiveData<List<String>> = MediatorLiveData()
    /**
     * Draft list edited while the bottom sheet is open; copied from excludeIngredients on open and
     * back on apply.
     */
    var excludeIngredientsChanges: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Committed excluded ingredients, passed into FilterModel.excludeIngredients by applyFilters
     * and restored by initFilters.
     */
    var excludeIngredients: MutableLiveData<List<String>> = MutableLiveData()

    val openedFragment: MutableLiveData<RecipeFilterNavigationPosition> = MutableLiveData<RecipeFilterNavigationPosition>()

    init {

        // Checking one of vegetarian/vegan clears the other, and clearing one leaves the other
        // alone. Example: vegan true posts vegetarian false, which fires the vegetarian source
        // with false and stops there.
        vegeterianVeganSynchronizer.addSource(vegetarianOnly) { isVegeterian ->
            if (isVegeterian == true)
                veganOnly.postValue(false)
        }

        vegeterianVeganSynchronizer.addSource(veganOnly) { isVegan ->
            if (isVegan == true)
                vegetarianOnly.postValue(false)
        }

        openedFragment.postValue(RecipeFilterNavigationPosition.RecipeFilter)

        // A query of three or more characters (length counted before trimming) starts a search;
        // shorter or null queries post an empty list, which is how openExcludeIngredients clears
        // old results by posting an empty string.
        excludeIngredientsSearchResult.addSource(excludeIngredientsSearchRequest) { request ->
            if (request != null && request.length > 2) {
                searchExcludeIngredients(request)
            } else {
                excludeIngredientsSearchResult.postValue(listOf())
            }
        }
    }

    /**
     * Registers liveData with analyticsSenderMediator and returns it unchanged so it can wrap a
     * property initializer. Each change logs and emits a FilterChanged event with the filter name
     * and the value's string form (a null value becomes "null"), but only while
     * analyticsSenderEnabled is true.
     */
    private fun <T> initAnalyticsSender(liveData: MutableLiveData<T>, filterName: String): MutableLiveData<T> {
        analyticsSenderMediator.addSource(liveData) { value ->
            if (analyticsSenderEnabled) {
                logger.log(Level.INFO, "Filter changed event sent: filter $filterName, value $value")
                EventBuilder(EventType.FilterChanged)
                    .setParam("filter", filterName)
                    .setParam("enabled", value.toString())
                    .logEventTo(eventLogger)
            }
        }
        return liveData
    }

    /**
     * The default argument reads the current query. A null request does nothing; otherwise the
     * filtering runs on IO inside a new Main-dispatcher scope and the result is posted.
     */
    private fun searchExcludeIngredients(searchRequest: String? = excludeIngredientsSearchRequest.value) {
        searchRequest?.let { request ->
            CoroutineScope(Dispatchers.Main).launch {
                val data = withContext(Dispatchers.IO) {
                    // Case-insensitive substring match on the trimmed request; take(6) keeps the
                    // first six matches in source order, and only those are sorted. Example:
                    // source [Eggplant, Egg, Egg white] with request "egg" gives sorted [Egg, Egg
                    // white, Eggplant].
                    val filteredList = ingredientSearchContainer.excludeIngredients
                            .filter { excludeIngredient ->
                                excludeIngredient.lowercase().contains(request.trim().lowercase())
                            }.take(6).sorted()
                    // Exact match ignores case; wordSearchResult instead compares each entry with
                    // its spaces removed.
                    val exactSearchResult = filteredList.find { it.equals(request, ignoreCase = true) }
                    val wordSearchResult = filteredList.find { it.replace(" ", "").equals(request, ignoreCase = true) }

                    when {
                        // A match with two or more hits gives the first two sorted hits;
                        // continuing the example, exact match Egg gives [Egg, Egg white].
                        exactSearchResult != null && filteredList.size > 1 -> listOf(
                            filteredList[0],
                            filteredList[1]
                        )
                        // A lone matching hit is followed by the trimmed request wrapped in
                        // double-quote characters by the raw string, e.g. [Egg, "egg"].
                        exactSearchResult != null && filteredList.size == 1 -> listOf(
                            filteredList[0],
                            """"${request.trim()}""""
                        )
                        wordSearchResult != null && filteredList.size > 1 -> listOf(
                            filteredList[0],
                            filteredList[1]
                        )
                        wordSearchResult != null && filteredList.size == 1 -> listOf(
                            filteredList[0],
                            """"${request.trim()}""""
                        )
                        // Without a match, up to three hits are shown. With exactly two hits, the
                        // plain trimmed request is added as a third entry, and with no hits the
                        // list is empty.
                        filteredList.size > 2 -> listOf(
                            filteredList[0],
                            filteredList[1],
                            filteredList[2]
                        )
                        filteredList.size == 2 -> listOf(
                            filteredList[0],
                            filteredList[1],
                            request.trim()
                        )
                        filteredList.size == 1 -> listOf(filteredList[0])
                        else -> listOf()
                    }
                }
                excludeIngredientsSearchResult.postValue(data)
            }
        }
    }


    /**
     * Adds to the draft list only, skipping duplicates. It uses setValue, so it must be called on
     * the main thread, and it stores a new list instance rather than changing the old one.
     */
    fun addExcludeIngredientChanges(excludeIngredient: String) {
        val currentList = excludeIngredientsChanges.value ?: emptyList()
        if (!currentList.contains(excludeIngredient)) {
            excludeIngredientsChanges.value = currentList.toMutableList().apply { add(excludeIngredient) }
        }
    }

    /**
     * Commits the draft list and closes the sheet; both writes are posted, so
     * excludeIngredients.value still holds the old list right after this returns.
     */
    fun applyExcludeIngredients() {
        excludeIngredients.postValue(excludeIngredientsChanges.value)
        excludeIngredientsBottomSheet.postValue(ExcludeIngredientsState.Hide)

    }

    fun applyFilters() {
        // Needs every toggle and maxCookingTime to be non-null, which initFilters provides once
        // its load finishes; otherwise the !! reads throw. A time at or above
        // DefaultMaxCookingTime means no limit: 240 or more gives null, and 90 stays 90.
        val maxTimeFilter = if (maxCookingTime.value!! >= DefaultMaxCookingTime) {
            null
        } else maxCookingTime.value
        val excludeIngredientsFilter = excludeIngredients.value ?: emptyList()

        // Vegetarian is checked first, so if both flags were true the mode would be vegetarian.
        val vegetarianFilter = if (vegetarianOnly.value!!) FilterModel.FILTER_MODE_VEGETARIAN
        else if (veganOnly.value!!) FilterModel.FILTER_MODE_VEGAN
        else FilterModel.FILTER_MODE_ALL

        val excludeGlutenFilter = glutenFree.value!!
        val excludeMilkFilter = milkFree.value!!
        val excludeSugarFilter = sugarFree.value!!
        val excludeNutsFilter = nutsFree.value!!
        val excludePeanutsFilter = peanutsFree.value!!
        val excludeFishFilter = fishFree.value!!
        val excludeSeafoodFilter = seaFoodFree.value!!
        val excludeEggsFilter = eggsFree.value!!
        val excludeMeatFilter = meatFree.value!!
        val lowfodmapFilter = lowfodmap.value!!

        val filterData = FilterModel(
            vegetarianFilter,
            excludeGlutenFilter,
            excludeMilkFilter,
            excludeSugarFilter,
            excludeNutsFilter,
            excludePeanutsFilter,
            excludeFishFilter,
            excludeSeafoodFilter,
            excludeEggsFilter,
            excludeMeatFilter,
            lowfodmapFilter
        ).also {
            it.maxCookingTime = maxTimeFilter
            it.excludeIngredients = excludeIngredientsFilter
        }

        // ApplyFiltersChangedFilterData is built with this view model and the new model and
        // invoked on IO. A null result leaves filterModelChanged and the server call untouched;
        // otherwise the flag is set on the main thread before updateFilterOnServer runs.
        viewModelScope.launch {
            val changedFilter: FilterData? = withContext(Dispatchers.IO) {
                ApplyFiltersChangedFilterData(this@FiltersViewModel, filterData)()
            }

            if (changedFilter != null) {
                filterModelChanged.value = true
                userDataUpdater.updateFilterOnServer(changedFilter)
            }
        }
    }

    /**
     * Closes the sheet without committing the draft list; the next open copies it again from
     * excludeIngredients.
     */
    fun dismissDialog() {
        excludeIngredientsBottomSheet.postValue(ExcludeIngredientsState.Hide)
    }

    /**
     * Returns true when it handled the back press by hiding an open sheet, and false so the caller
     * can handle it.
     */
    fun goBack(): Boolean {
        if (excludeIngredientsBottomSheet.value == ExcludeIngredientsState.Show) {
            excludeIngredientsBottomSheet.postValue(ExcludeIngredientsState.Hide)
            return true
        }

        return false
    }

    fun initFilters() {
        // Turned off before loading so that the toggle writes below are not sent as analytics
        // events.
        analyticsSenderEnabled = false

        viewModelScope.launch {
            // InitFiltersFilterState is built with this view model and invoked on IO, and its
            // result replaces _filter.
            _filter.value = withContext(Dispatchers.IO) {
                InitFiltersFilterState(this@FiltersViewModel)()
            }

            val filter: FilterModel = _filter.value

            // Both flags are cleared first so that at most one ends up true; FILTER_MODE_ALL or
            // any other mode leaves both false.
            vegetarianOnly.value = false
            veganOnly.value = false

            when (filter.filterMode) {
                FilterModel.FILTER_MODE_VEGETARIAN -> vegetarianOnly.value = true
                FilterModel.FILTER_MODE_VEGAN -> veganOnly.value = true
            }

            glutenFree.value = filter.excludeGluten
            milkFree.value = filter.excludeMilk
            sugarFree.value = filter.excludeSugar
            fishFree.value = filter.excludeFish
            seaFoodFree.value = filter.excludeSeafood
            nutsFree.value = filter.excludeNuts
            peanutsFree.value = filter.excludePeanuts
            eggsFree.value = filter.excludeEggs
            meatFree.value = filter.excludeMeat
            lowfodmap.value = filter.lowfodmap
            // A null cooking time maps back to DefaultMaxCookingTime, the inverse of applyFilters:
            // null becomes 240 here, and 240 becomes null there.
            maxCookingTime.value =
                if (filter.maxCookingTime == null) DefaultMaxCookingTime else filter.maxCookingTime!!
            excludeIngredients.value = filter.excludeIngredients
        }

        // Values restored above are not reported as filter changes
        viewModelScope.launch {
            // The one-second timer starts at launch, running alongside the load above rather than
            // after it finishes.
            delay(1000)
            analyticsSenderEnabled = true
        }
    }

    /**
     * Same pattern as the single-toggle handlers below: read the toggle's current value (which
     * must be non-null), set that one field on the current FilterModel in place, reassign it to
     * _filter, then run the matching step built with this view model on IO.
     */
    fun onEggsFreeClick() {
        val newValue = eggsFree.value!!

        _filter.value = _filter.value.apply { excludeEggs = newValue }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                OnEggsFreeClickSave(this@FiltersViewModel)()
            }
        }
    }

    fun onExcludeGlutenClick() {
        val newValue = glutenFree.value!!

        _filter.value = _filter.value.apply { excludeGluten = newValue }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                OnExcludeGlutenClickSave(this@FiltersViewModel)()
            }
        }
    }

    fun onFishFreeClick() {
        val newValue = fishFree.value!!

        _filter.value = _filter.value.apply { excludeFish = newValue }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                OnFishFreeClickSave(this@FiltersViewModel)()
            }
        }
    }

    fun onLowFodmapClick() {
        val newValue = lowfodmap.value!!

        _filter.value = _filter.value.apply { lowfodmap = newValue }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                OnLowFodmapClickSave(this@FiltersViewModel)()
            }
        }
    }

    fun onMeatFreeClick() {
        val newValue = meatFree.value!!

        _filter.value = _filter.value.apply { excludeMeat = newValue }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                OnMeatFreeClickSave(this@FiltersViewModel)()
            }
        }
    }

    fun onMilkFreeClick() {
        val newValue = milkFree.value!!

        _filter.value = _filter.value.apply { excludeMilk = newValue }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                OnMilkFreeClickSave(this@FiltersViewModel)()
            }
        }
    }

    fun onNutsFreeClick() {
        val newValue = nutsFree.value!!

        _filter.value = _filter.value.apply { excludeNuts = newValue }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                OnNutsFreeClickSave(this@FiltersViewModel)()
            }
        }
    }

    fun onPeanutsFreeClick() {
        val newValue = peanutsFree.value!!

        _filter.value = _filter.value.apply { excludePeanuts = newValue }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                OnPeanutsFreeClickSave(this@FiltersViewModel)()
            }
        }
    }

    fun onSeaFoodFreeClick() {
        val newValue = seaFoodFree.value!!

        _filter.value = _filter.value.apply { excludeSeafood = newValue }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                OnSeaFoodFreeClickSave(this@FiltersViewModel)()
            }
        }
    }

    fun onSugarFreeClick() {
        val newValue = sugarFree.value!!

        _filter.value = _filter.value.apply { excludeSugar = newValue }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                OnSugarFreeClickSave(this@FiltersViewModel)()
            }
        }
    }

    /**
     * Only filterMode changes: checked means FILTER_MODE_VEGAN, and unchecked means
     * FILTER_MODE_ALL. saveVeganOnlyFilterState then runs on IO.
     */
    fun onVeganOnlyClick() {
        val newValue = veganOnly.value!!

        _filter.value = _filter.value.apply {
            filterMode = if (newValue)
                FilterModel.FILTER_MODE_VEGAN
            else FilterModel.FILTER_MODE_ALL
        }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                saveVeganOnlyFilterState()
            }
        }
    }

    /**
     * Mirror of onVeganOnlyClick: checked means FILTER_MODE_VEGETARIAN, unchecked means
     * FILTER_MODE_ALL, and saveVegetarianOnlyFilterState runs on IO.
     */
    fun onVegetarianOnlyClick() {
        val newValue = vegetarianOnly.value!!

        _filter.value = _filter.value.apply {
            filterMode = if (newValue)
                FilterModel.FILTER_MODE_VEGETARIAN
            else FilterModel.FILTER_MODE_ALL
        }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                saveVegetarianOnlyFilterState()
            }
        }
    }

    /**
     * Resets the query (which clears the results), starts the draft from the committed list, then
     * shows the sheet. A null committed list makes the draft null, which the add and remove
     * methods treat as empty.
     */
    fun openExcludeIngredients() {
        excludeIngredientsSearchRequest.postValue("")
        excludeIngredientsChanges.postValue(excludeIngredients.value)
        excludeIngredientsBottomSheet.postValue(ExcludeIngredientsState.Show)
    }

    /**
     * Edits the committed list directly, bypassing the draft; removing a name that is not present
     * does nothing.
     */
    fun removeExcludeIngredient(excludeIngredient: String) {
        val currentList = excludeIngredients.value ?: emptyList()
        if (currentList.contains(excludeIngredient)) {
            excludeIngredients.postValue(currentList.toMutableList().apply { remove(excludeIngredient) })
        }
    }

    /**
     * Draft-list counterpart of removeExcludeIngredient; unlike addExcludeIngredientChanges, it
     * posts the new list instead of setting it.
     */
    fun removeExcludeIngredientChanges(excludeIngredient: String) {
        val currentList = excludeIngredientsChanges.value ?: emptyList()
        if (currentList.contains(excludeIngredient)) {
            excludeIngredientsChanges.postValue(currentList.toMutableList().apply { remove(excludeIngredient) })
        }
    }

    companion object {
        /**
         * Upper bound of the cooking-time value, also used as the no-limit value.
         */
        const val DefaultMaxCookingTime = 240
    }
}
