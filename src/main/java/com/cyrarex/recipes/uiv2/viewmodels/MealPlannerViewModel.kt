/*
 * Holds the meal planner screen state as LiveData and keeps it in sync with the stored calendar
 * state. The init block gives the inputs their defaults and loads the stored plan and archive. It
 * then chains MediatorLiveData sources: currentMealPlan feeds mealPlanToShow, which feeds the
 * statistics and the day list. The selected day feeds the day's recipes, which feed the nutrition
 * totals. The public actions run their storage helpers on the IO dispatcher and post any plan they
 * return back into currentMealPlan, which restarts that chain.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyrarex.recipes.datasource.ICalendarStateRandomBuilder
import com.cyrarex.recipes.datasource.MealPlannerWeeklyStatisticsBuilder
import com.cyrarex.recipes.datasource.MixerStateRandomBuilder
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.RecipeDataSourceFacade
import com.cyrarex.recipes.datasource.model.MixerCode
import com.cyrarex.recipes.datasource.model.WeeklyStatisticsModel
import com.cyrarex.recipes.mvvm.SingleLiveEvent
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.model.CalendarDates
import com.cyrarex.recipes.storage.model.CalendarStateStorage
import com.cyrarex.recipes.storage.model.MealPlannerDate
import com.cyrarex.recipes.storage.model.Recipe
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager
import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel
import com.cyrarex.recipes.ui.viewmodel.MealPlanItemModel
import com.cyrarex.recipes.ui.viewmodel.MealPlannerRecipeNutritionModel
import com.cyrarex.recipes.ui.viewmodel.RecipeBaseViewModel
import com.cyrarex.recipes.ui.viewmodel.RecipeNutritionModel
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Keys of user-created recipes contain this marker.
private const val CUSTOM_PREFIX = "r_custom"

/**
 * Collaborators marked internal are read by the file-level extension helpers, such as the day
 * loaders and wipePlan, so they must stay visible within the module.
 */
class MealPlannerViewModel(
    internal val preferenceManager: PreferenceManager,
    internal val calendarStateRandomBuilder: ICalendarStateRandomBuilder,
    internal val mixerStateRandomBuilder: MixerStateRandomBuilder,
    internal val recipeDataSource: RecipeDataSource,
    private val mealPlannerWeeklyStatisticsBuilder: MealPlannerWeeklyStatisticsBuilder,
    internal val recipeDataSourceFacade: RecipeDataSourceFacade,
    private val eventLogger: IEventLogger,
    private val subscriptionManager: ISubscriptionManager
) : ViewModel() {
    /**
     * Starts false and stays false until applySubscription sees SubscriptionActiveStatus.Paid.
     */
    private val isSubscriptionActiveInternal: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = false }
    var isSubscriptionActive: LiveData<Boolean> = isSubscriptionActiveInternal
    /**
     * Fires once per tap on locked content and carries whether the lock should be shown.
     */
    val lockContentRequested: SingleLiveEvent<LockedContent> = SingleLiveEvent()

    val daysCount: MutableLiveData<Int> = MutableLiveData()
    val numberOfServings: MutableLiveData<Int> = MutableLiveData()
    /**
     * Pairs daysCount with numberOfServings, for example Pair(7, 4), and holds null while either
     * one is unset.
     */
    val daysAndServings: MediatorLiveData<Pair<Int, Int>?> = MediatorLiveData()

    val startDate: MutableLiveData<Calendar> = MutableLiveData()
    val generateBreakfast: MutableLiveData<Boolean> = MutableLiveData()
    val generateLunch: MutableLiveData<Boolean> = MutableLiveData()
    val generateSnack: MutableLiveData<Boolean> = MutableLiveData()
    val generateDinner: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The active, editable plan, which is null after a wipe or an archive. Every mutating action
     * posts its result here.
     */
    val currentMealPlan: MutableLiveData<CalendarStateStorage?> = MutableLiveData()
    /**
     * The first element is true when the plan shown comes from the archive. It is false for the
     * current plan, and selectWeek switches between the two.
     */
    val mealPlanToShow: MediatorLiveData<Pair<Boolean, CalendarStateStorage?>?> =
        MediatorLiveData()
    val mealPlanStatistics: MediatorLiveData<WeeklyStatisticsModel?> = MediatorLiveData()
    val mealPlanDays: MediatorLiveData<List<MealPlannerDate>> = MediatorLiveData()
    val selectedMealPlanDay: MutableLiveData<MealPlannerDate?> = MutableLiveData()
    val selectedDayRecipes: MediatorLiveData<List<Triple<MixerCode, IRecipeDetailsModel, Int>>> =
            MediatorLiveData()
    val selectedDayAdditionalRecipes: MediatorLiveData<List<Pair<IRecipeDetailsModel, Int>>> =
            MediatorLiveData()
    val selectedDayNutrition: MediatorLiveData<MealPlannerRecipeNutritionModel> =
            MediatorLiveData()
    val selectedDayRecipeNutrition: MediatorLiveData<RecipeNutritionModel> = MediatorLiveData()
    val mealPlanArchive: MutableLiveData<List<CalendarStateStorage>?> = MutableLiveData()
    val mealPlanWeeks: MediatorLiveData<List<CalendarDates>?> = MediatorLiveData()
    val selectedMealPlanWeek: MediatorLiveData<CalendarDates?> = MediatorLiveData()
    var customRecipeSearchRequest: MutableLiveData<String> = MutableLiveData()
    var customRecipeSearchMixerCode: MutableLiveData<String> = MutableLiveData()
    var customRecipeSelectRecipeList: MediatorLiveData<List<RecipeBaseViewModel>> =
        MediatorLiveData()
    var customRecipeSearchResult: MediatorLiveData<List<IRecipeListItemModel>> = MediatorLiveData()
    val pdfExportInProgress: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The defaults go through postValue, so they arrive on the main thread after construction.
     * currentMealPlan is set directly, so the mediators wired below see it at once when observed.
     */
    init {

        daysCount.postValue(7)
        startDate.postValue(Calendar.getInstance())
        generateBreakfast.postValue(true)
        generateLunch.postValue(true)
        generateSnack.postValue(true)
        generateDinner.postValue(true)
        pdfExportInProgress.postValue(false)

        // Applies the status known at construction. Later changes arrive through
        // onSubscriptionStatusChanged.
        subscriptionManager.subscriptionActive.apply(::applySubscription)

        // Servings come from the stored plan when there is one, and from the default preference
        // otherwise.
        preferenceManager.calendarState.let {
            currentMealPlan.value = it
            numberOfServings.postValue(it?.numberOfServings ?: preferenceManager.defaultNumberOfServings)
        }

        // Each of the two sources rebuilds the pair from its new value and the other's current
        // value, so the pair updates whichever input changes.
        daysAndServings.addSource(daysCount) { days ->
            val servingsValue = numberOfServings.value

            if (days != null && servingsValue != null) {
                daysAndServings.postValue(Pair(days, servingsValue))
            } else {
                daysAndServings.postValue(null)
            }
        }

        daysAndServings.addSource(numberOfServings) { servings ->
            val daysValue = daysCount.value

            if (daysValue != null && servings != null) {
                daysAndServings.postValue(Pair(daysValue, servings))
            } else {
                daysAndServings.postValue(null)
            }
        }

        // A null plan posts nothing, so clearing currentMealPlan leaves mealPlanToShow on its last
        // value.
        mealPlanToShow.addSource(currentMealPlan) { currentMealPlanValue ->
            if (currentMealPlanValue != null) {
                mealPlanToShow.postValue(Pair(false, currentMealPlanValue))
            }
        }

        mealPlanStatistics.addSource(mealPlanToShow) { mealPlanToShowValue ->
            if (mealPlanToShowValue == null) {
                mealPlanStatistics.postValue(null)
            } else {
                // Statistics are always built from the plan in the pair, whether it is archived or
                // current.
                val model = mealPlannerWeeklyStatisticsBuilder.build(mealPlanToShowValue.second!!)
                mealPlanStatistics.postValue(model)
            }
        }

        // Reruns when the shown plan changes. It rebuilds the day list and picks a selected day,
        // which in turn reloads that day's recipes.
        mealPlanDays.addSource(mealPlanToShow) { mealPlanToShowValue ->
            if (mealPlanToShowValue != null && mealPlanToShowValue.second?.items != null) {
                val days = mealPlanToShowValue.second!!.items.mapNotNull { state ->
                    state.mealPlannerDate
                }
                mealPlanDays.postValue(days)

                // Keep the selected day if it is still in the plan, otherwise prefer today, otherwise the first day
                val selectedDay = selectedMealPlanDay.value
                // singleOrNull also yields null when several days match, and that falls through to
                // the next choice. For example, if the old selection is gone and no day is today,
                // the first day is chosen.
                val dayToSelect = days.singleOrNull { day -> selectedDay != null && day.id == selectedDay.id }
                        ?: days.singleOrNull { day -> DateUtils.isToday(day.date.timeInMillis) }
                        ?: days.first()
                selectedMealPlanDay.postValue(dayToSelect)
            }
        }

        // Both recipe lists reload whenever the selected day changes. They load asynchronously, so
        // they can arrive in either order.
        selectedDayRecipes.addSource(selectedMealPlanDay) { selectedMealPlanDayValue ->
            updateSelectedDayRecipes(selectedMealPlanDayValue)
        }

        selectedDayAdditionalRecipes.addSource(selectedMealPlanDay) { selectedMealPlanDayValue ->
            updateSelectedDayAdditionalRecipes(selectedMealPlanDayValue)
        }

        // Totals cover the day's slot recipes plus its additional recipes. This source uses the
        // new slot list and the current additional list, so the figures are right whichever list
        // lands last.
        selectedDayNutrition.addSource(selectedDayRecipes) { recipeList ->
            val recipeNutritionList = recipeList!!
                .mapNotNull { it.second.mealPlannerNutrition }
                .toMutableList()

            selectedDayAdditionalRecipes.value?.let { additionalRecipeList ->
                recipeNutritionList.addAll(additionalRecipeList.mapNotNull { it.first.mealPlannerNutrition })
            }

            recalculateNutrition(recipeNutritionList)

            val recipeNutrition = recipeList
                    .mapNotNull { it.second.nutrition }
                    .toMutableList()

            selectedDayAdditionalRecipes.value?.let { additionalRecipeList ->
                recipeNutrition.addAll(additionalRecipeList.mapNotNull { it.first.nutrition })
            }

            recalculateRecipeNutrition(recipeNutrition)
        }

        // Mirror of the slot source. A null additional list skips the recalculation entirely.
        selectedDayNutrition.addSource(selectedDayAdditionalRecipes) {
            it?.let { additionalRecipeList ->
                val recipeNutritionList =
                        additionalRecipeList.mapNotNull { pair -> pair.first.mealPlannerNutrition }
                                .toMutableList()

                selectedDayRecipes.value?.let { recipeList ->
                    recipeNutritionList.addAll(recipeList.mapNotNull { it.second.mealPlannerNutrition })
                }

                recalculateNutrition(recipeNutritionList)

                val recipeNutrition = additionalRecipeList.mapNotNull { it.first.nutrition }
                        .toMutableList()

                selectedDayRecipes.value?.let { recipeList ->
                    recipeNutrition.addAll(recipeList.mapNotNull { it.second.nutrition })
                }

                recalculateRecipeNutrition(recipeNutrition)
            }
        }

        // Weeks are the archived weeks in order with the current plan's week appended last. They
        // are only rebuilt here when both the archive and a current plan exist.
        mealPlanWeeks.addSource(currentMealPlan) {
            mealPlanArchive.value?.let { archivedList ->
                it?.let {
                    val archive = archivedList
                            .mapNotNull { state -> state.getCalendarDates() }
                            .toMutableList()
                    it.getCalendarDates()?.let { date -> archive.add(date) }
                    mealPlanWeeks.postValue(archive)
                }
            }
        }

        // An empty archive with a current plan yields just the current week.
        mealPlanWeeks.addSource(mealPlanArchive) {
            val archive = it!!
                    .mapNotNull { state -> state.getCalendarDates() }
                    .toMutableList()
            currentMealPlan.value?.getCalendarDates()?.let { date -> archive.add(date) }
            mealPlanWeeks.postValue(archive)
        }

        // Defaults to the last week, which is the current plan's when one exists, and only while
        // nothing is selected yet.
        selectedMealPlanWeek.addSource(mealPlanWeeks) {
            if (it != null && it.any() && selectedMealPlanWeek.value == null) {
                selectedMealPlanWeek.postValue(it.last())
            }
        }

        // A new current plan always moves the selection to its week, overriding any browsing of
        // archived weeks.
        selectedMealPlanWeek.addSource(currentMealPlan) { currentMealPlanValue ->
            if (currentMealPlanValue != null) {
                selectedMealPlanWeek.postValue(currentMealPlanValue.getCalendarDates())
            }
        }

        // Loaded after the mediators are wired, so the week list builds once the archive arrives.
        mealPlanArchive.postValue(preferenceManager.calendarArchiveState)

        customRecipeSearchResult.addSource(customRecipeSearchRequest) {
            // A search starts only from three characters. For example, "egg" searches, while "eg"
            // clears the results to an empty list.
            if (it != null && it.length > 2) {
                searchRecipes(it)
            } else {
                customRecipeSearchResult.postValue(emptyList())
            }
        }

        customRecipeSelectRecipeList.addSource(customRecipeSearchMixerCode) {
            getRecipeListByMixerCode(it)
        }
    }

    /**
     * The lookup runs on IO, and the list is posted back from the Main dispatcher.
     */
    private fun getRecipeListByMixerCode(mixerCode: String?) {
        CoroutineScope(Main).launch {
            val list = withContext(IO) {
                getRecipeListByMixerCodeData(mixerCode)
            }
            customRecipeSelectRecipeList.postValue(list)
        }
    }

    private fun applySubscription(subscriptionStatus: SubscriptionActiveStatus) {
        // Any status other than Paid, including unknown ones, counts as not subscribed.
        isSubscriptionActiveInternal.value = when (subscriptionStatus) {
            SubscriptionActiveStatus.Paid -> true
            else -> false
        }
    }

    /**
     * Groups the per-recipe planner nutrition into one model for the whole day.
     */
    private fun recalculateNutrition(recipeNutritionList: List<MealPlannerRecipeNutritionModel>) {
        selectedDayNutrition.postValue(MealPlannerRecipeNutritionModel.group(recipeNutritionList))
    }

    /**
     * Same grouping for the standard recipe nutrition, posted to its own LiveData.
     */
    private fun recalculateRecipeNutrition(recipeNutritionList: List<RecipeNutritionModel>) {
        selectedDayRecipeNutrition.postValue(RecipeNutritionModel.group(recipeNutritionList))
    }

    /**
     * The default reads the current request, so a call without an argument repeats the last
     * search. A null request does nothing.
     */
    private fun searchRecipes(searchRequest: String? = customRecipeSearchRequest.value) {
        searchRequest?.let {
            CoroutineScope(Main).launch {
                val list = withContext(IO) {
                    createSearchRecipesData(this@MealPlannerViewModel, searchRequest)
                }
                customRecipeSearchResult.postValue(list)
            }
        }
    }

    /**
     * Does nothing without a selected day or a shown plan, because the loader reads the day from
     * mealPlanToShow.
     */
    private fun updateSelectedDayAdditionalRecipes(selectedMealPlanDayValue: MealPlannerDate?) {
        if (selectedMealPlanDayValue != null && mealPlanToShow.value != null) {
            CoroutineScope(Main).launch {
                val list = withContext(IO) {
                    loadAdditionalRecipes(
                        selectedMealPlanDayValue
                    )
                }
                selectedDayAdditionalRecipes.postValue(list)
            }
        }
    }

    /**
     * A null result from loadDayRecipes posts an empty list, so the nutrition totals still
     * recompute.
     */
    private fun updateSelectedDayRecipes(selectedMealPlanDayValue: MealPlannerDate?) {
        if (selectedMealPlanDayValue != null && mealPlanToShow.value != null) {
            CoroutineScope(Main).launch {
                val list = withContext(IO) {
                    loadDayRecipes(selectedMealPlanDayValue)
                }
                selectedDayRecipes.postValue(list ?: listOf())
            }
        }
    }

    /**
     * The recipe is looked up on the caller's thread before launching, and it supplies the event's
     * id and name. The event is logged even when no updated plan comes back.
     */
    fun addAdditionalRecipe(recipeId: String) {
        val recipe = recipeDataSourceFacade.getMealPlanItemById(recipeId)!!

        CoroutineScope(Main).launch {
            val mealPlan = withContext(IO) {
                addAdditionalRecipeData(recipeId, recipe)
            }
            mealPlan?.let {
                currentMealPlan.postValue(it)
            }
            EventBuilder(EventType.AdditionalRecipeAdded)
                .setRecipeId(recipe.id)
                .setParam("recipe_name", recipe.name)
                .logEventTo(eventLogger)
        }
    }

    /**
     * The key is CUSTOM_PREFIX followed by a random UUID, so the day loaders route it to
     * getCustomRecipeById. Its name is stored under the app language, or the device language when
     * none is set, for example "en" mapped to the name.
     */
    fun addCustomRecipe(recipeName: String) {
        val mealPlannerRecipeModel = MealPlanItemModel(
            "$CUSTOM_PREFIX${UUID.randomUUID()}",
            recipeName,
            null,
            emptyList(),
            "",
            0,
            emptyList(),
            emptyList(),
            false,
            0,
            2,
            false
        )
        val language = preferenceManager.language
        val recipeNames = hashMapOf((language ?: Locale.getDefault().language) to mealPlannerRecipeModel.name)
        val recipe = Recipe.custom(mealPlannerRecipeModel.id, recipeNames)

        CoroutineScope(Main).launch {
            val mealPlan = withContext(IO) {
                addCustomRecipeData(recipe, mealPlannerRecipeModel)
            }
            mealPlan?.let {
                currentMealPlan.postValue(it)
            }
        }
    }

    /**
     * Same custom recipe build as addCustomRecipe, except the Recipe also records the mixer code
     * of the slot it fills on the current day.
     */
    fun addCustomRecipeForCurrentDay(mixerCode: MixerCode, recipeName: String) {
        val mealPlannerRecipeModel = MealPlanItemModel(
            "$CUSTOM_PREFIX${UUID.randomUUID()}",
            recipeName,
            null,
            emptyList(),
            "",
            0,
            emptyList(),
            emptyList(),
            false,
            0,
            2,
            false
        )
        val language = preferenceManager.language
        val recipeNames = hashMapOf((language ?: Locale.getDefault().language) to mealPlannerRecipeModel.name)
        val recipe = Recipe.custom(mealPlannerRecipeModel.id, recipeNames, mixerCode.code)

        CoroutineScope(Main).launch {
            val mealPlan = withContext(IO) {
                addCustomRecipeForCurrentDayData(mealPlannerRecipeModel, recipe, mixerCode)
            }
            mealPlan?.let {
                currentMealPlan.postValue(it)
            }
        }
    }

    /**
     * The archive is re-read from preferences only after the IO step finishes, so the week list
     * includes the newly archived plan before the current plan is cleared.
     */
    fun archiveCurrentAndCreateNewMealPlan() {
        CoroutineScope(Main).launch {
            withContext(IO) {
                archiveCurrentMealPlan()
            }
            mealPlanArchive.postValue(preferenceManager.calendarArchiveState)
            currentMealPlan.postValue(null)
        }

    }

    fun deleteAdditionalRecipe(recipeId: String) {
        CoroutineScope(Main).launch {
            val mealPlan = withContext(IO) {
                deleteAdditionalRecipeData(recipeId)
            }
            mealPlan?.let {
                currentMealPlan.postValue(it)
            }
        }
    }

    fun deleteCustomRecipeByMixerCode(recipeId: String, mixerCode: String) {
        CoroutineScope(Main).launch {
            val mealPlan = withContext(IO) {
                deleteCustomRecipeByMixerCodeData(recipeId, mixerCode)
            }
            mealPlan?.let {
                currentMealPlan.postValue(it)
            }
        }
    }

    fun deleteRecipeByMixerCode(mixerCode: String) {
        CoroutineScope(Main).launch {
            val mealPlan: CalendarStateStorage? = withContext(IO) {
                deleteRecipeByMixerCodeData(mixerCode)
            }
            mealPlan?.let {
                currentMealPlan.postValue(it)
            }
        }
    }

    /**
     * Servings are synced to the generated plan so that daysAndServings and the servings fallbacks
     * match it. The event records the number of days and the servings.
     */
    fun generateMealPlan() {
        CoroutineScope(Main).launch {
            val mealPlan = withContext(IO) {
                generateMealPlanData()
            }
            currentMealPlan.postValue(mealPlan)
            numberOfServings.postValue(mealPlan.numberOfServings!!)

            EventBuilder(EventType.MealPlanCreated)
                .setParam("days", mealPlan.items.size.toString())
                .setParam("persons", mealPlan.numberOfServings.toString())
                .logEventTo(eventLogger)
        }
    }

    /**
     * Does nothing without a current plan. Otherwise the loader hands its results to the callback.
     */
    fun getMealPlanRecipes(callback: (List<IRecipeDetailsModel>) -> Unit) {
        currentMealPlan.value?.let {
            CoroutineScope(Main).launch {
                loadMealPlanRecipes(callback)
            }
        }
    }

    /**
     * Servings are resolved in order. The selected day's entry comes first. Next is the recipe's
     * own default, unless it is set to use the global value, in which case the shown plan's
     * servings are used, falling back to numberOfServings. The last resort is numberOfServings
     * alone.
     */
    fun getServingsForRecipe(recipeKey: String): Int {
        // Try to get number of servings from selected day
        selectedDayRecipes.value?.firstOrNull { recipe ->
            recipe.second.id == recipeKey
        }?.let {
            if (it.third != null) {
                return it.third
            }
        }

        // Try to get from RecipeDataSource
        recipeDataSource.getMealPlanItemById(recipeKey)?.let {
            return if (!it.useGlobalServingsAsDefault) {
                it.defaultRecipeServings
            } else {
                mealPlanToShow.value?.second?.numberOfServings ?: numberOfServings.value!!
            }
        }

        // Otherwise return global servings setting (from current Meal Plan, not by item)
        return numberOfServings.value!!
    }

    /**
     * True only while an archived week is on screen, which is what the repeat actions require.
     */
    val isMealPlanToShowInArchive: Boolean
        get() = mealPlanToShow.value?.first == true

    fun onClickLockedContent(type: LockedContentType) {
        // The flag is true when the user is not subscribed, and that includes while the status is
        // still unknown.
        lockContentRequested.value =
            LockedContent(isSubscriptionActiveInternal.value != true, type)
    }

    fun onSubscriptionStatusChanged(subscriptionStatus: SubscriptionActiveStatus) {
        applySubscription(subscriptionStatus)
    }

    /**
     * The result is posted even if null, which clears the current plan.
     */
    fun randomizeCurrentDayMeals() {
        CoroutineScope(Main).launch {
            val mealPlan = withContext(IO) {
               randomizeCurrentDayMealsData()
            }
            currentMealPlan.postValue(mealPlan)

            EventBuilder(EventType.MealPlanRandomized)
                .logEventTo(eventLogger)
        }
    }

    /**
     * Works only on an archived plan. The archived day is matched to the selection by date,
     * because ids differ between plans.
     */
    fun repeatMealPlanDayFromArchive() {
        val value = mealPlanToShow.value ?: return
        if (value.first) {
            val items = value.second!!.items
            val selectedDate = selectedMealPlanDay.value?.date
            val selectedDay = items.singleOrNull { it.mealPlannerDate?.date == selectedDate }

            selectedDay?.let {
                CoroutineScope(Main).launch {
                    val mealPlan = withContext(IO) {
                        createRepeatMealPlanDayFromArchiveData(this@MealPlannerViewModel, it)
                    }
                    mealPlan?.let {
                        currentMealPlan.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Copies the whole archived plan. The result is posted unconditionally.
     */
    fun repeatMealPlanWeekFromArchive() {
        val value = mealPlanToShow.value ?: return
        if (value.first) {
            value.second?.let {
                CoroutineScope(Main).launch {
                    val mealPlan = withContext(IO) {
                        createRepeatMealPlanWeekFromArchiveData(it, this@MealPlannerViewModel)
                    }
                    currentMealPlan.postValue(mealPlan)
                }
            }
        }
    }

    /**
     * For weeks [A, B, C] with B selected, forward selects C. Forward again computes index 3,
     * equal to the size, so it stays on C. Backward from A stays on A. An unmatched selection
     * gives index -1, so either direction lands on A.
     */
    fun selectWeek(forward: Boolean) {
        val weeks = mealPlanWeeks.value ?: return
        val weekIndex = weeks.indexOfFirst { it == selectedMealPlanWeek.value }
        val newIndex = when {
            forward -> weekIndex + 1
            else -> (weekIndex - 1).coerceAtLeast(0)
        }
        val newWeek = weeks[if (newIndex == weeks.size) weeks.lastIndex else newIndex]
        selectedMealPlanWeek.postValue(newWeek)

        val archive = mealPlanArchive.value ?: return
        // A week found in the archive is shown as archived. Otherwise the current plan is shown.
        val archiveState = archive.firstOrNull { it.getCalendarDates() == newWeek }
        archiveState?.let {
            mealPlanToShow.postValue(Pair(true, it))
            return
        }

        val currentState = currentMealPlan.value ?: return
        mealPlanToShow.postValue(Pair(false, currentState))
    }

    fun setNewRecipeForCurrentDay(mixerCode: MixerCode, recipeId: String) {
        // An unknown recipe id returns silently without changing anything.
        val recipeModel = recipeDataSourceFacade.getMealPlanItemById(recipeId) ?: return

        CoroutineScope(Main).launch {
            val mealPlan = withContext(IO) {
                createSetNewRecipeForCurrentDayData(this@MealPlannerViewModel, recipeModel, recipeId, mixerCode)
            }
            mealPlan?.let {
                currentMealPlan.postValue(it)
            }

            EventBuilder(EventType.MealPlanCustomized)
                .setRecipeId(recipeModel.id)
                .setParam("recipe_name", recipeModel.name)
                .logEventTo(eventLogger)
        }
    }

    /**
     * Updates the servings of one recipe on the current day. A null result leaves the plan
     * unchanged.
     */
    fun setNumberOfServingsForCurrentDay(recipeId: String, numberOfServings: Int) {
        CoroutineScope(Main).launch {
            val mealPlan = withContext(IO) {
                createSetNumberOfServingsForCurrentDayData(this@MealPlannerViewModel, numberOfServings, recipeId)
            }
            mealPlan?.let {
                currentMealPlan.postValue(it)
            }
        }
    }

    /**
     * Reloads both of the selected day's lists without changing the selection, which also
     * refreshes the nutrition totals.
     */
    fun updateRecipesData() {
        val selectedDay = selectedMealPlanDay.value
        updateSelectedDayRecipes(selectedDay)
        updateSelectedDayAdditionalRecipes(selectedDay)
    }

    /**
     * Clears the stored plan and then posts null. The day chain keeps its last values, because
     * mealPlanToShow ignores null.
     */
    fun wipeMealPlan() {
        CoroutineScope(Main).launch {
            withContext(IO) {
                wipePlan()
            }
            currentMealPlan.postValue(null)

            EventBuilder(EventType.MealPlanWiped)
                .logEventTo(eventLogger)
        }
    }
}
