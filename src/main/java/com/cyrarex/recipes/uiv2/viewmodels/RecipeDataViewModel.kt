/*
 * Holds the state of a recipe or lunch-box detail dialog as LiveData and drives it from two
 * inputs, recipeId and lunchBoxId. loadRecipe sets one of these inputs. MediatorLiveData sources
 * then react by loading details, notes, inner recipes, ingredients and cooking steps in coroutines
 * that do the work on Dispatchers.IO and post the results. Ratings, notes, renames and servings
 * changes go through helper classes that receive this instance, and each ends by reloading the
 * affected data. A Hourglass-based cooking timer keeps the running recipe id and its end time in
 * preferenceManager, so reopening that recipe either resumes the countdown or marks it finished.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ankushgrover.hourglass.Hourglass
import com.cyrarex.recipes.datasource.CookingMethodStepsPicturesDataSource
import com.cyrarex.recipes.datasource.LunchBoxDataSource
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.storage.model.CookingStep
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.RecipeNote
import com.cyrarex.recipes.storage.model.RecipeUserDataStorageItem
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.network.UserDataUpdater
import com.cyrarex.recipes.storage.network.repository.EventsRepository
import com.cyrarex.recipes.ui.viewmodel.DetailModelType
import com.cyrarex.recipes.ui.viewmodel.IRecipeBaseModel
import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel
import com.cyrarex.recipes.ui.viewmodel.RecipeDetailKeyManager
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.utils.LocaleUtil
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecipeDataViewModel(
    context: Application,
    val localeUtil: LocaleUtil,
    val recipeDataSource: RecipeDataSource,
    val lunchBoxDataSource: LunchBoxDataSource,
    val preferenceManager: PreferenceManager,
    val stringsDataSource: StringsDataSource,
    val pictureProducer: IPictureProducer,
    val userDataUpdater: UserDataUpdater,
    val eventsRepository: EventsRepository,
    val cookingMethodStepsPicturesDataSource: CookingMethodStepsPicturesDataSource,
    val recipeDetailKeyManager: RecipeDetailKeyManager,
    val eventLogger: IEventLogger
) : AndroidViewModel(context) {

    companion object {
        /**
         * Formats a remaining duration in milliseconds as a clock time. The UTC zone keeps 0 ms at
         * midnight, so 90,000 ms shows as one minute thirty seconds, with no device-zone offset
         * added.
         */
        val cookingTimeFormatter = DateFormat.getTimeInstance(
            DateFormat.MEDIUM,
            Locale.UK
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    /**
     * Replaced each time a different recipe is shown. It is read only after an isInitialized check
     * or after an init path has assigned it.
     */
    private lateinit var cookingTimer: CookingTimer

    val dialogBehaviorMode = MutableLiveData<DialogBehaviorMode>()
    val openedFragment = MutableLiveData<RecipeDataNavigationPosition>()
    /**
     * One of the two input ids. Setting it triggers lunchBox and innerRecipes through their
     * mediator sources.
     */
    val lunchBoxId = MutableLiveData<String>()
    /**
     * The other input id. Setting it triggers recipe and notes.
     */
    val recipeId = MutableLiveData<String>()
    val lunchBox = MediatorLiveData<IRecipeDetailsModel>()
    val recipe = MediatorLiveData<IRecipeDetailsModel>()
    val lunchBoxName = MediatorLiveData<String>()
    val lunchBoxRenameDialogOpened = MutableLiveData<Boolean>()
    val globalCookingCounter = MutableLiveData<Int>()
    val recipeRating = MediatorLiveData<Int>()
    val innerRecipes = MediatorLiveData<List<IRecipeBaseModel>>()
    /**
     * Fed by both recipe and lunchBox, so it holds whichever of the two posted last.
     */
    val ingredients = MediatorLiveData<List<IIngredientModel>>()
    val notes = MediatorLiveData<List<RecipeNote>>()
    val lunchBoxNumberOfServings = MutableLiveData<Int>()
    val recipeNumberOfServings = MutableLiveData<Int>()
    val cookingSteps = MediatorLiveData<List<CookingStep>>()
    /**
     * Reset to 0 each time a non-null recipe produces new steps.
     */
    val selectedCookingStepId = MutableLiveData<Int>()
    val cookingTimerState= MutableLiveData<CookingTimerState>()
    /**
     * Null until the first tick of a timer, and null again after initDefaultTimer.
     */
    val cookingTimerValue = MutableLiveData<String>()
    val cookingTimerProgressPercents = MutableLiveData<Int>()

    /**
     * Defaults are set with postValue, so observers receive them on the next main-thread dispatch
     * rather than right after construction.
     */
    init {
        dialogBehaviorMode.postValue(DialogBehaviorMode.Common)

        lunchBoxRenameDialogOpened.postValue(false)

        cookingTimerState.postValue(CookingTimerState.NotStarted)

        Log.d(RecipeDataViewModel::class.simpleName, "init()")

        // A null id makes getRecipeData return at once, so recipe keeps its old value. initDialog
        // posts null to it explicitly for that reason.
        recipe.addSource(recipeId) {
            getRecipeData(it)
        }

        lunchBox.addSource(lunchBoxId) {
            getLunchBoxData(it)
        }

        lunchBoxName.addSource(lunchBox) {
            // An empty string stands in for a missing lunch box, so observers never receive null
            // here.
            lunchBoxName.postValue(it?.name ?: "")
        }

        recipeRating.addSource(recipe) {
            // Null when the recipe is cleared.
            recipeRating.postValue(it?.rating)
        }

        notes.addSource(recipeId) {
            getNotes(it)
        }

        innerRecipes.addSource(lunchBoxId) { newLunchBoxId ->
            if (newLunchBoxId == null) {
                innerRecipes.postValue(null)
                return@addSource
            }

            val components =
                lunchBoxDataSource.getComponentsByLunchBoxKey(newLunchBoxId)

            // Only components that link to a recipe are shown as inner recipes
            val innerRecipesList = components.filter { !it.recipelink.isNullOrBlank() }
                .mapNotNull {
                    // mapNotNull drops links that resolve to no recipe, so the list can be shorter
                    // than the linked components.
                    recipeDataSource.getRecipeListItemById(it.recipelink)
                }

            innerRecipes.postValue(innerRecipesList)
        }

        ingredients.addSource(recipe) {
            ingredients.postValue(it?.ingredients ?: emptyList())
        }

        ingredients.addSource(lunchBox) {
            ingredients.postValue(it?.ingredients ?: emptyList())
        }

        cookingSteps.addSource(recipe) {
            if (it == null) {
                cookingSteps.postValue(null)
            } else {
                // Each label is this localized word followed by the 1-based position. For example,
                // index 2 gets the word followed by "3", while the picture lookup uses the
                // zero-based 2 together with the recipe id.
                val stepString = stringsDataSource.getString("step")

                val cookingStepsWithPictures = it.methodSteps.mapIndexed { index, step ->
                    CookingStep(
                        index,
                        "$stepString ${index + 1}",
                        step,
                        cookingMethodStepsPicturesDataSource
                            .getImagesByRecipeAndStep(it.id, index)
                    )
                }

                cookingSteps.postValue(cookingStepsWithPictures)

                // Each new recipe emission reselects the first step.
                selectedCookingStepId.postValue(0)
            }
        }

        cookingSteps.addSource(lunchBox) {
            // Lunch-box steps get no label and no pictures, and selectedCookingStepId is not reset
            // for them. A null lunch box posts null.
            val cookingSteps = it?.methodSteps?.mapIndexed { index, step ->
                CookingStep(
                    index,
                    "",
                    step,
                    listOf()
                )
            }

            this.cookingSteps.postValue(cookingSteps)
        }
    }

    /**
     * The default argument reads the current lunchBoxId, and a null id makes the call a no-op.
     * Loading runs on IO and the result is posted on the main dispatcher.
     */
    fun getLunchBoxData(lunchBoxId: String? = this.lunchBoxId.value) {
        lunchBoxId ?: return

        CoroutineScope(Dispatchers.Main).launch {
            val lunchBox = withContext(Dispatchers.IO) {
                getLunchBoxDataItem(lunchBoxId)
            }

            this@RecipeDataViewModel.lunchBox.postValue(lunchBox)

            // The servings count is only seeded when nothing is set yet. A count passed to
            // loadRecipe, or one set by the user, survives later reloads.
            if (lunchBoxNumberOfServings.value == null) {
                lunchBoxNumberOfServings.postValue(lunchBox.servings.toInt())
            }
        }
    }

    /**
     * The default argument reads the current recipeId, and null does nothing.
     */
    fun getRecipeData(recipeId: String? = this.recipeId.value) {
        recipeId ?: return

        CoroutineScope(Dispatchers.Main).launch {
            // Uses the servings count already chosen. Only when none is set does it load a default
            // on IO, then pass the count into RecipeDataLoader.
            val numberOfServings = recipeNumberOfServings.value ?: withContext(Dispatchers.IO) {
                NumberOfServingsLoader(this@RecipeDataViewModel, recipeId).load()
            }

            val recipe = withContext(Dispatchers.IO) {
                RecipeDataLoader(this@RecipeDataViewModel, recipeId, numberOfServings).load()
            }

            // When the loader yields null, nothing is posted and the timer and watched state stay
            // untouched.
            recipe ?: return@launch

            // Reloading the recipe already shown (e.g. after a rating change) keeps its timer.
            val isSameRecipe = this@RecipeDataViewModel.recipe.value?.id == recipe.id
            this@RecipeDataViewModel.recipe.postValue(recipe)
            if (!isSameRecipe) {
                initCookingTimer(recipe)
            }

            // Only a recipe flagged new and not yet watched is marked watched. The changed list is
            // assigned back to preferenceManager, and only then is dataToSend set.
            val recipeUserDataList = preferenceManager.recipeUserDataList
            val recipeUserData = recipeUserDataList.getRecipeUserData(recipe.id)
            var dataToSend: RecipeUserDataStorageItem? = null

            if (recipe.isNew && recipeUserData.isWatched != true) {
                recipeUserDataList.setWatched(recipe.id, true)
                preferenceManager.recipeUserDataList = recipeUserDataList
                dataToSend = recipeUserData
            }

            // The global cooking counter is refetched on every recipe load.
            loadGlobalCookingCounter()

            // Posted after the recipe, so observers see the count that was used to load it.
            recipeNumberOfServings.postValue(numberOfServings)
            // Called on every load; dataToSend is null when the watched flag did not change.
            userDataUpdater.updateChangedDataOnServer(dataToSend)
        }
    }

    fun getNotes(recipeId: String? = this.recipeId.value) {
        recipeId ?: return

        CoroutineScope(Dispatchers.Main).launch {
            val notes = withContext(Dispatchers.IO) {
                getNotesData(recipeId)
            }

            this@RecipeDataViewModel.notes.postValue(notes)
        }
    }

    /**
     * The rating is applied on IO by ChangedRatingItemLoader. The recipe is then reloaded, and
     * because the id is unchanged its timer is kept. A missing recipeId does nothing.
     */
    fun onRatingChange(rating: Int, onChange: () -> Unit = {}) {
        val recipeId = recipeId.value ?: return

        CoroutineScope(Dispatchers.Main).launch {
            val changedItem = withContext(Dispatchers.IO) {
                ChangedRatingItemLoader(this@RecipeDataViewModel, recipeId, rating).load()
            }

            // getRecipeData launches its own coroutine, so onChange and the server update run
            // before the reloaded recipe is posted.
            getRecipeData()
            onChange()
            userDataUpdater.updateChangedDataOnServer(changedItem)

            // recipe.value may still be the pre-reload object here, but only its id and name are
            // logged.
            recipe.value?.let {
                EventBuilder(EventType.RecipeRated)
                    .setRecipeId(it.id)
                    .setParam("recipe_name", it.name)
                    .setParam("rate", rating.toString())
                    .logEventTo(eventLogger)
            }
        }
    }

    fun destroyCookingTimer() {
        // Reading an unassigned lateinit property throws, hence the isInitialized check.
        if (this::cookingTimer.isInitialized) {
            cookingTimer.destroyTimer()
        }
    }

    /**
     * Clears both details and both ids before loading. setValue is synchronous and must run on the
     * main thread, so the mediators see null first: getRecipeData returns early and innerRecipes
     * becomes null.
     */
    fun initDialog(recipeId: String, numberOfServings: Int? = null) {
        recipe.postValue(null)
        lunchBox.postValue(null)
        this.recipeId.value = null
        lunchBoxId.value = null

        goToNavigationPosition(
            when (recipeDetailKeyManager.getDetailModelType(recipeId)) {
                DetailModelType.Recipe -> RecipeDataNavigationPosition.RecipeData
                DetailModelType.LunchBox -> RecipeDataNavigationPosition.LunchBoxData
            }
        )

        loadRecipe(recipeId, numberOfServings)
    }

    /**
     * Returns true when the back step is handled inside the dialog and false when the caller
     * should handle it. LunchBoxData, null and any other position return false.
     */
    fun goBack(): Boolean {
        return when (openedFragment.value) {
            RecipeDataNavigationPosition.EditNotes, RecipeDataNavigationPosition.Cooking -> {
                openedFragment.postValue(RecipeDataNavigationPosition.RecipeData)
                true
            }

            RecipeDataNavigationPosition.RevealSecretRecipe -> {
                openedFragment.postValue(RecipeDataNavigationPosition.Cooking)
                true
            }

            RecipeDataNavigationPosition.RecipeData -> {
                // A recipe opened from a lunch box goes back to that lunch box. The recipe id is
                // cleared and the lunch box is reloaded.
                if (lunchBoxId.value != null) {
                    recipeId.postValue(null)
                    getLunchBoxData()
                    openedFragment.postValue(RecipeDataNavigationPosition.LunchBoxData)
                    true
                } else {
                    false
                }
            }

            else -> false
        }
    }

    /**
     * Called without an argument, it requires recipe.value to be non-null. Any previous timer is
     * stopped first, so its callbacks stop updating state.
     */
    fun initCookingTimer(recipe: IRecipeDetailsModel = this.recipe.value!!) {
        destroyCookingTimer()

        // Resume a timer that was still running for this recipe, or mark it finished if its end time has passed
        if (preferenceManager.recipeInProgressId == recipe.id) {
            // The end time is assumed to be stored whenever the in-progress id matches.
            val endTime = preferenceManager.recipeInProgressEndTime!!
            val currentTime = Calendar.getInstance()

            // Calendar comparison is by instant. If the end time passed while the dialog was
            // closed, the timer shows Finished and the finish event is logged with the given
            // recipe, because recipe.value may not hold it yet.
            if (currentTime >= endTime) {
                initDefaultTimer(recipe, CookingTimerState.Finished)
                sendCookingTimerFinishedEvent(recipe)
            } else {
                initTimer(recipe, currentTime, endTime)
                cookingTimerState.postValue(CookingTimerState.InProgress)
                cookingTimer.startTimer()
                // A still-running timer also switches the dialog to the cooking screen.
                goToNavigationPosition(RecipeDataNavigationPosition.Cooking)
            }
        } else {
            initDefaultTimer(recipe)
        }
    }

    /**
     * Clears the persisted progress and builds a full-length timer that is not started. Passing
     * Finished marks a countdown that expired while away.
     */
    private fun initDefaultTimer(
        recipe: IRecipeDetailsModel,
        timerState: CookingTimerState = CookingTimerState.NotStarted,
    ) {
        preferenceManager.recipeInProgressId = null
        preferenceManager.recipeInProgressEndTime = null

        cookingTimerState.postValue(timerState)
        cookingTimerValue.postValue(null)
        cookingTimerProgressPercents.postValue(0)
        cookingTimer = CookingTimer(getCookingTime(recipe.time))
    }

    /**
     * Example: time "30" gives 1,800,000 ms. With the end 600,000 ms ahead, millisInPast is
     * 1,200,000, so the timer counts 600,000 ms and its progress starts near 66%.
     */
    private fun initTimer(
        recipe: IRecipeDetailsModel,
        currentTime: Calendar,
        endTime: Calendar
    ) {
        val millisInFuture = getCookingTime(recipe.time)

        // Time already elapsed before the timer is restored
        val millisInPast =
            millisInFuture - (endTime.timeInMillis - currentTime.timeInMillis)
        cookingTimerState.postValue(CookingTimerState.InProgress)
        cookingTimer = CookingTimer(
            getCookingTime(recipe.time) - millisInPast,
            millisInPast
        )
    }

    /**
     * Notes are cleared synchronously. Servings are set with setValue before the id is posted, so
     * the getRecipeData or getLunchBoxData triggered by the id already sees them. A null count
     * lets the loaded data decide.
     */
    fun loadRecipe(recipeId: String, numberOfServings: Int? = null) {
        notes.value = null

        when (recipeDetailKeyManager.getDetailModelType(recipeId)) {
            DetailModelType.LunchBox -> {
                lunchBoxNumberOfServings.value = numberOfServings
                lunchBoxId.postValue(recipeId)
            }

            DetailModelType.Recipe -> {
                recipeNumberOfServings.value = numberOfServings
                this.recipeId.postValue(recipeId)
            }
        }
    }

    /**
     * LunchBoxRenamer runs on IO with this instance, then the lunch box is reloaded so lunchBox
     * and lunchBoxName refresh.
     */
    fun renameLunchBox() {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                LunchBoxRenamer(this@RecipeDataViewModel).rename()
            }

            getLunchBoxData()
        }
    }

    /**
     * Runs the deletion on IO and posts nothing afterwards.
     */
    fun deleteLunchBox() {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                deleteLunchBoxData()
            }
        }
    }

    /**
     * Each note change runs on IO and then reloads notes for the current recipeId.
     */
    fun deleteNote(noteId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                deleteNoteData(noteId)
            }

            getNotes()
        }
    }

    fun addNote(note: String) {
        // Blank text is ignored without launching anything.
        if (note.isNotBlank()) {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    addNoteData(note)
                }

                getNotes()
            }
        }
    }

    fun updateNote(noteId: String, note: String) {
        if (note.isNotBlank()) {
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    NoteUpdater(this@RecipeDataViewModel, noteId, note).update()
                }

                getNotes()
            }
        }
    }

    fun goToNavigationPosition(position: RecipeDataNavigationPosition) {
        openedFragment.postValue(position)
    }

    /**
     * The timer state machine. InProgress pauses and clears the persisted progress, so reopening
     * will not resume it. Paused resumes and re-persists a finish time from the remaining
     * milliseconds. NotStarted starts, logs an event and persists. Finished and null are ignored.
     */
    fun startStopCookingTimer() {
        when (cookingTimerState.value) {
            CookingTimerState.InProgress -> {
                cookingTimerState.postValue(CookingTimerState.Paused)

                if (!this::cookingTimer.isInitialized) {
                    cookingTimer = CookingTimer(getCookingTime(recipe.value!!.time))
                }

                cookingTimer.pauseTimer()

                preferenceManager.recipeInProgressId = null
                preferenceManager.recipeInProgressEndTime = null
            }

            CookingTimerState.Paused -> {
                cookingTimerState.postValue(CookingTimerState.InProgress)

                if (!this::cookingTimer.isInitialized) {
                    cookingTimer = CookingTimer(getCookingTime(recipe.value!!.time))
                }

                cookingTimer.resumeTimer()

                preferenceManager.recipeInProgressId = recipe.value?.id
                preferenceManager.recipeInProgressEndTime = cookingTimer.getFinishTime()
            }

            CookingTimerState.NotStarted -> {
                cookingTimerState.postValue(CookingTimerState.InProgress)

                if (!this::cookingTimer.isInitialized) {
                    // The timer is only built here when a recipe is loaded.
                    if (recipe.value != null) {
                        cookingTimer = CookingTimer(getCookingTime(recipe.value!!.time))
                    }
                }

                cookingTimer.startTimer()

                recipe.value?.let {
                    EventBuilder(EventType.CookingTimerStarted)
                        .setRecipeId(it.id)
                        .setParam("recipe_name", it.name)
                        .logEventTo(eventLogger)
                }

                preferenceManager.recipeInProgressId = recipe.value?.id
                // The finish time is computed from the remaining time right after start, so it
                // lies one full cooking time ahead.
                preferenceManager.recipeInProgressEndTime = cookingTimer.getFinishTime()
            }

            else -> {}
        }
    }

    /**
     * A null response posts null to the counter.
     */
    private fun loadGlobalCookingCounter() {
        CoroutineScope(Dispatchers.Main).launch {
            val numberOfTimesCookedResponse = withContext(Dispatchers.IO) {
                getGlobalCookingCounterResponse()
            }

            globalCookingCounter.postValue(numberOfTimesCookedResponse?.data)
        }
    }

    /**
     * An inner class, so its callbacks can post to the outer LiveData. internalMillisInFuture is
     * the span still to count; internalMillisInPast is the time elapsed before a restore. Progress
     * is measured over their sum.
     */
    inner class CookingTimer(
        private val internalMillisInFuture: Long,
        private val internalMillisInPast: Long = 0,
        countDownInterval: Long = 1000
    ) :
        Hourglass(internalMillisInFuture, countDownInterval) {

        /**
         * Remaining milliseconds, updated on each tick. Before the first tick it equals the full
         * span.
         */
        private var currentTimeInFuture = internalMillisInFuture

        /**
         * Set to false by destroyTimer, so late tick or finish callbacks of a replaced timer
         * cannot overwrite the new recipe's state.
         */
        private var enabled = true

        fun destroyTimer() {
            enabled = false

            stopTimer()
        }

        /**
         * Now plus the remaining time; for example, 240,000 ms left gives a finish four minutes
         * from now.
         */
        fun getFinishTime(): Calendar {
            return Calendar.getInstance().apply {
                timeInMillis =
                        Calendar.getInstance().timeInMillis + currentTimeInFuture
            }
        }

        override fun onTimerFinish() {
            if (!enabled) {
                return
            }

            // Zeroing this makes a later getFinishTime return the current moment.
            currentTimeInFuture = 0

            cookingTimerState.postValue(CookingTimerState.Finished)

            sendCookingTimerFinishedEvent()

            // A completed countdown is no longer persisted, so reopening the recipe starts from
            // NotStarted.
            preferenceManager.recipeInProgressId = null
            preferenceManager.recipeInProgressEndTime = null
        }

        override fun onTimerTick(timeRemaining: Long) {
            if (!enabled) {
                return
            }

            currentTimeInFuture = timeRemaining
            // For a fresh 1,800,000 ms timer with 1,350,000 ms remaining, 450,000 ms have passed,
            // which gives 25%.
            val currentTimePassed = internalMillisInPast +
                    internalMillisInFuture -
                    timeRemaining

            cookingTimerValue.postValue(cookingTimeFormatter.format(timeRemaining))
            cookingTimerProgressPercents.postValue(
                (100 * currentTimePassed /
                        (internalMillisInFuture + internalMillisInPast)).toInt()
            )
        }
    }

    /**
     * Converts a minutes string to milliseconds, so "45" gives 2,700,000. A non-numeric string
     * throws NumberFormatException from toInt.
     */
    private fun getCookingTime(timeString: String) = timeString.toInt() * 60 * 1000L

    /**
     * Defaults to the current recipe, and null does nothing.
     */
    fun sendCookingTimerFinishedEvent(recipe: IRecipeDetailsModel? = this.recipe.value) {
        recipe ?: return

        EventBuilder(EventType.CookingTimerFinished)
            .setRecipeId(recipe.id)
            .setParam("recipe_name", recipe.name)
            .logEventTo(eventLogger)
    }

    /**
     * Wraps applyNumberOfServingsChange in a main-dispatcher coroutine. getIngredients receives
     * the servings count to fetch ingredients for.
     */
    private fun changeNumberOfServings(
        direction: Boolean,
        numberOfServings: MutableLiveData<Int>,
        saveNumberOfServings: (DialogBehaviorMode, Int) -> RecipeUserDataStorageItem?,
        getIngredients: (Int) -> List<IIngredientModel>,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            applyNumberOfServingsChange(
                numberOfServings,
                direction,
                saveNumberOfServings,
                getIngredients,
            )
        }
    }

    fun changeNumberOfServingsForRecipe(
        direction: Boolean,
        saveNumberOfServings: (DialogBehaviorMode, Int) -> RecipeUserDataStorageItem?,
    ) {
        // Ignored while a lunch box is open.
        if (lunchBoxId.value == null) {
            changeNumberOfServings(
                direction,
                recipeNumberOfServings,
                saveNumberOfServings
            ) {
                // The recipe is looked up by the current recipeId at the moment the lambda runs,
                // for the count it is given.
                recipeDataSource.getRecipeById(
                    recipeId.value,
                    it
                )?.ingredients ?: listOf()
            }
        }
    }

    fun changeNumberOfServingsForLunchBox(
        direction: Boolean,
        saveNumberOfServings: (DialogBehaviorMode, Int) -> RecipeUserDataStorageItem?,
    ) {
        changeNumberOfServings(
            direction,
            lunchBoxNumberOfServings,
            saveNumberOfServings
        ) {
            // Requires lunchBoxId to be set when the lambda runs.
            lunchBoxDataSource.getLunchBoxById(lunchBoxId.value!!, it).ingredients
        }
    }

    /**
     * Does nothing without a loaded recipe. The locale and the share template are read on the
     * calling thread before the coroutine starts.
     */
    fun shareRecipe(context: Context) {
        val recipe = recipe.value ?: return

        (context as? MainActivity)?.prepareResumeAfterShareSheet()

        val locale = localeUtil.getAppLocale()
        val shareTextTpl = stringsDataSource.getString("sharerecipetext")

        CoroutineScope(Dispatchers.Main).launch {
            RecipeShareLauncher(
                context,
                recipe,
                this@RecipeDataViewModel,
                locale,
                shareTextTpl
            ).share()
        }
    }

    /**
     * The key type decides the store. Recipes return the storage item from recipeDataSource; lunch
     * boxes are saved and return null.
     */
    fun saveNumberOfServings(recipeId: String, numberOfServings: Int): RecipeUserDataStorageItem? {
        return if (recipeDetailKeyManager.getDetailModelType(recipeId)
            == DetailModelType.Recipe
        ) {
            recipeDataSource.setNumberOfServings(
                recipeId,
                numberOfServings
            )
        } else {
            lunchBoxDataSource.setNumberOfServings(
                recipeId,
                numberOfServings
            )
            null
        }
    }

    /**
     * NotStarted, InProgress and Paused are moved between by startStopCookingTimer. Finished comes
     * from onTimerFinish or from an end time that passed while away.
     */
    enum class CookingTimerState
    {
        NotStarted,
        InProgress,
        Paused,
        Finished
    }

    data class ChangeNumberOfServingsData(
        val currentNumber: Int,
        val ingredients: List<IIngredientModel>,
        val userData: RecipeUserDataStorageItem?,
    )
}
