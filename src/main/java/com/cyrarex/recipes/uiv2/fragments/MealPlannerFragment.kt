/*
 * Runs the meal planner screen: a week and day picker, the selected day's recipes, extra recipes,
 * nutrition totals and actions on the whole plan. Nearly all state comes from the
 * mealPlannerViewModel LiveData, which the fragment observes to fill views, while clicks call back
 * into that view model, the basket view model or navigation. Subscription status flows from
 * subscriptionViewModel into the meal planner view model and back out as lock icons or values.
 * Locked content follows a request and answer loop: clicks go to onClickLockedContent and the
 * answer arrives through lockContentRequested.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2MealPlannerBinding
import com.cyrarex.recipes.feature.common.OnSubscriptionOpenListener
import com.cyrarex.recipes.storage.PdfGenerationModelBuilder
import com.cyrarex.recipes.storage.PdfManager
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.uiv2.adapters.MealPlanAdditionalRecipeListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.MealPlanMixerListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.MealPlannerDaysOfWeekRecyclerAdapter
import com.cyrarex.recipes.uiv2.dialogs.SearchAdditionalRecipeDialogBuilder
import com.cyrarex.recipes.uiv2.viewmodels.LockedContentType
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.utils.CalendarUtils.format
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

/**
 * Values for the planner parameter of UpsellShow events; they tell the statistics button apart
 * from the nutrition tiles.
 */
private const val PROGRESS_BUTTON = "progress_button"
private const val PORTION_COUNTER = "portion_counter"

private const val PLANNER_PARAM_NAME = "planner"

class MealPlannerFragment : MainActivityDirectFragment() {
    private lateinit var binding: FragmentV2MealPlannerBinding
    private lateinit var onSubscriptionOpenListener: OnSubscriptionOpenListener

    private val pdfGenerationModelBuilder: PdfGenerationModelBuilder by inject()
    private val pdfManager: PdfManager by inject()

    override val showBottomNavigationView = true
    override val activeNavigationViewItem = R.id.navigation_v2_mealplanner

    // lifecycle methods

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnSubscriptionOpenListener, or this cast throws
        // ClassCastException when the fragment is attached.
        onSubscriptionOpenListener = context as OnSubscriptionOpenListener
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentV2MealPlannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.mealPlannerTitleTextView.text = stringDataSource.getString("mealPlanner")

        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) {
            binding.rootScrollView.setBackgroundResource(it.colorResourceId)
            binding.randomizeButtonWrapperLayout.setBackgroundResource(it.buttonBackgroundResourceId)
        }

        // Both observers are registered before any click handler is set, so subscription status
        // and lock answers are already being observed when the first tap is handled.
        observeSubscriptionContent()
        observePaywallRequest()

        // Nutrition
        binding.proteinPortionsCaption.text = stringDataSource.getString("protportions")
        binding.dairyPortionsCaption.text = stringDataSource.getString("dairyportions")
        binding.fruitVegPortionsCaption.text = stringDataSource.getString("fruitvegportions")
        binding.carbPortionsCaption.text = stringDataSource.getString("carbportions")
        binding.caloriesPortionsCaption.text = stringDataSource.getString("cal")
        binding.proteinePortionsCaption.text = stringDataSource.getString("prot")
        binding.fatPortionsCaption.text = stringDataSource.getString("fat")
        binding.carbohydratesPortionsCaption.text = stringDataSource.getString("carb")

        // Portion colours use specialRound, which rounds to the nearest half and then to a whole
        // number. For example, 2.6 proteins shows as "2.5", then 2.5 rounds up to 3 and the text
        // turns the good colour. Zero, negative values and values above 100 fall through to
        // textPrimaryColor.
        viewModelProvider.mealPlannerViewModel.selectedDayNutrition.observe(viewLifecycleOwner) {
            // Proteins: 1 is average, 2 to 3 good, 4 and 5 average, and 6 to 100 poor.
            binding.proteinPortionsValue.apply {
                text = it.proteins.formatRoundToHalfs()
                setTextColor(
                    ContextCompat.getColor(requireContext(), when (it.proteins.specialRound()) {
                        in 1..1 -> R.color.plannerStatisticsAverageColor
                        in 2..3 -> R.color.plannerStatisticsGoodColor
                        in 6..100 -> R.color.plannerStatisticsPoorColor
                        4 -> R.color.plannerStatisticsAverageColor
                        5 -> R.color.plannerStatisticsAverageColor
                        else -> R.color.textPrimaryColor
                    })
                )
            }
            // Dairy uses the same bands as proteins.
            binding.dairyPortionsValue.apply {
                text = it.dairy.formatRoundToHalfs()
                setTextColor(
                    ContextCompat.getColor(requireContext(), when (it.dairy.specialRound()) {
                        in 1..1 -> R.color.plannerStatisticsAverageColor
                        in 2..3 -> R.color.plannerStatisticsGoodColor
                        in 6..100 -> R.color.plannerStatisticsPoorColor
                        4 -> R.color.plannerStatisticsAverageColor
                        5 -> R.color.plannerStatisticsAverageColor
                        else -> R.color.textPrimaryColor
                    })
                )
            }
            // Fruit and vegetables: 1 to 2 is poor, 3 to 4 average, 5 to 11 good, and 12 to 100
            // average again.
            binding.fruitVegPortionsValue.apply {
                text =  it.fruitsVegetables.formatRoundToHalfs()
                setTextColor(
                    ContextCompat.getColor(requireContext(), when (it.fruitsVegetables.specialRound()) {
                        in 1..2 -> R.color.plannerStatisticsPoorColor
                        in 5..11 -> R.color.plannerStatisticsGoodColor
                        in 3..4 -> R.color.plannerStatisticsAverageColor
                        in 12..100 -> R.color.plannerStatisticsAverageColor
                        else -> R.color.textPrimaryColor
                    })
                )
            }
            // The branches are tested in order, so 2 matches the first range and shows average.
            // The later 1..2 range only catches 1, which shows poor; 3 to 5 is good, 6 to 7
            // average and 8 to 100 poor.
            binding.carbPortionsValue.apply {
                text = it.carbohydrates.formatRoundToHalfs()
                setTextColor(
                    ContextCompat.getColor(requireContext(), when (it.carbohydrates.specialRound()) {
                        in 2..2 -> R.color.plannerStatisticsAverageColor
                        in 6..7 -> R.color.plannerStatisticsAverageColor
                        in 3..5 -> R.color.plannerStatisticsGoodColor
                        in 1..2 -> R.color.plannerStatisticsPoorColor
                        in 8..100 -> R.color.plannerStatisticsPoorColor
                        else -> R.color.textPrimaryColor
                    })
                )
            }
        }
        // The per-recipe totals are shown with toString, without the half rounding used for
        // portions.
        viewModelProvider.mealPlannerViewModel.selectedDayRecipeNutrition.observe(viewLifecycleOwner) {
            binding.caloriesPortionsValue.text = it.calories.toString()
            binding.proteinePortionsValue.text = it.proteines.toString()
            binding.fatPortionsValue.text = it.fats.toString()
            binding.carbohydratesPortionsValue.text = it.carbohydrates.toString()
        }

        // Randomizer
        binding.randomizeButtonTextView.text = stringDataSource.getString("createrandommenu")

        // Meal plan actions
        binding.addMealPlanToCartLinkTextView.text = stringDataSource.getString("addtomenu")
        // Gets the plan's recipes through a callback and adds them to the basket. Only once the
        // basket confirms does the link become disabled, dimmed and relabelled, and the event is
        // logged. Nothing in this fragment turns it back on.
        binding.addMealPlanToCartLinkTextView.setOnClickListener {
            viewModelProvider.mealPlannerViewModel.getMealPlanRecipes {
                viewModelProvider.basketViewModel.addRecipesToBasket(it) {
                    binding.addMealPlanToCartLinkTextView.apply {
                        isEnabled = false 
                        alpha = 0.4f
                        text = stringDataSource.getString("inthebasket")
                    }
                    EventBuilder(EventType.MealPlanAddedToCart).logEventTo(eventLogger)
                }
            }
        }
        binding.repeatDayMealPlanLinkTextView.text = stringDataSource.getString("repeatday")
        binding.repeatDayMealPlanLinkTextView.setOnClickListener {
            viewModelProvider.mealPlannerViewModel.repeatMealPlanDayFromArchive()
        }
        binding.repeatWeekMealPlanLinkTextView.text = stringDataSource.getString("repeatweek")
        binding.repeatWeekMealPlanLinkTextView.setOnClickListener {
            viewModelProvider.mealPlannerViewModel.repeatMealPlanWeekFromArchive()
        }
        // Sets the in-progress flag first, so the link is disabled at once. The PDF model is built
        // and generated on the IO dispatcher, and the completion callback clears the flag with
        // postValue, which works from any thread. The export event is logged on click, before
        // generation has finished.
        binding.saveMealPlanAsPdfLinkTextView.setOnClickListener {
            viewModelProvider.mealPlannerViewModel.pdfExportInProgress.postValue(true)
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                withContext(Dispatchers.IO) {
                    // When mealPlanToShow has no value, null is passed to buildCalendarData.
                    val pdf = pdfGenerationModelBuilder.buildCalendarData(viewModelProvider.mealPlannerViewModel.mealPlanToShow.value?.second)
                    pdfManager.generateMenuAndShoppingList(pdf) {
                        viewModelProvider.mealPlannerViewModel.pdfExportInProgress.postValue(false)
                    }
                }
            }
            EventBuilder(EventType.MealPlanExported).logEventTo(eventLogger)
        }
        // This observer is the only place the PDF link gets its label, so the text depends on
        // pdfExportInProgress having a value. Idle is 0.6 alpha and busy is 0.3.
        viewModelProvider.mealPlannerViewModel.pdfExportInProgress.observe(viewLifecycleOwner) {
            binding.saveMealPlanAsPdfLinkTextView.apply {
                if (it) {
                    isEnabled = false
                    alpha = 0.3f
                    text = stringDataSource.getString("createpdfinprogress")
                } else {
                    isEnabled = true
                    alpha = 0.6f
                    text = stringDataSource.getString("createpdf")
                }
            }
        }
        binding.wipeMealPlanLinkTextView.text = stringDataSource.getString("deletemenu")
        binding.wipeMealPlanLinkTextView.setOnClickListener {
            // The plan is wiped before navigating, so the create screen opens with no current
            // plan.
            viewModelProvider.mealPlannerViewModel.wipeMealPlan()
            goToNavigationPosition(NavigationPosition.MealPlannerCreate)
        }
        binding.createNewMealPlanLinkTextView.text = stringDataSource.getString("clearcalendar")
        binding.createNewMealPlanLinkTextView.setOnClickListener {
            // The current plan is archived before a new one is created and the create screen
            // opens.
            viewModelProvider.mealPlannerViewModel.archiveCurrentAndCreateNewMealPlan()
            goToNavigationPosition(NavigationPosition.MealPlannerCreate)
        }

        // Add days of week
        binding.daysOfWeekRecyclerView.apply {
            adapter = MealPlannerDaysOfWeekRecyclerAdapter(this@MealPlannerFragment)
            // Seven grid columns give one cell per day of the week.
            layoutManager = GridLayoutManager(requireContext(), 7)
        }

        // Add recipes recycler view
        val mixerAdapter = MealPlanMixerListRecyclerAdapter(this@MealPlannerFragment, viewModelProvider.mealPlannerViewModel, binding.mealPlanRecipesRecyclerView)
        binding.mealPlanRecipesRecyclerView.apply {
            adapter = mixerAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Randomising only happens when the shown plan's first flag is false. A missing plan also
        // does nothing, because null == false is false.
        binding.randomizeButtonTextView.setOnClickListener {
            if (viewModelProvider.mealPlannerViewModel.mealPlanToShow.value?.first == false) {
                // The flag is set on the adapter before the view model changes the meals, so the
                // adapter can tell that the coming list update came from the randomiser.
                mixerAdapter.isChangesCalledFromRandomizerFlag = true
                viewModelProvider.mealPlannerViewModel.randomizeCurrentDayMeals()
            }
        }

        // Add additional recipes recycler view
        binding.mealPlanAddAdditionalRecipeTextView.text = stringDataSource.getString("add")
        val additionalRecipeListAdapter = MealPlanAdditionalRecipeListRecyclerAdapter(this@MealPlannerFragment)
        binding.mealPlanAdditionalRecipesRecyclerView.apply {
            adapter = additionalRecipeListAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.mealPlanAddAdditionalRecipeLayout.setOnClickListener {
            SearchAdditionalRecipeDialogBuilder(this@MealPlannerFragment).showDialog()
        }

        // Observe meal plan to dim nutrition values and toggle action layouts
        viewModelProvider.mealPlannerViewModel.mealPlanToShow.observe(viewLifecycleOwner) {
            // Nutrition values are dimmed while the first flag is true. In that state, editing
            // actions are hidden and only the repeat day and repeat week actions are shown. A null
            // value throws here.
            listOf(
                binding.proteinPortionsValue, binding.dairyPortionsValue, binding.fruitVegPortionsValue, binding.carbPortionsValue,
                binding.caloriesPortionsValue, binding.proteinePortionsValue, binding.fatPortionsValue, binding.carbohydratesPortionsValue
            ).forEach { caption ->
                caption.alpha = if (it!!.first) 0.5f else 1f
            }

            listOf(
                binding.mealPlanAddAdditionalRecipeLayout,
                binding.randomizeButtonWrapperLayout,
                binding.addMealPlanToCartLayout,
                binding.wipeMealPlanLayout
            ).forEach { view -> view.visibility = if (it!!.first) View.GONE else View.VISIBLE }

            listOf(
                binding.repeatDayMealPlanLayout,
                binding.repeatWeekMealPlanLayout
            ).forEach { view -> view.visibility = if (it!!.first) View.VISIBLE else View.GONE }
        }

        // The week label throws if the selected week is null. With three weeks and index 0,
        // previous is disabled and next enabled. A week not in the list gives index -1 and leaves
        // both enabled. If mealPlanWeeks has no value, both buttons keep their last state.
        viewModelProvider.mealPlannerViewModel.selectedMealPlanWeek.observe(viewLifecycleOwner) {
            binding.numberOfItemsTextView.text = it!!.format()

            val localWeeks = viewModelProvider.mealPlannerViewModel.mealPlanWeeks.value
            if (localWeeks != null) {
                val weekIdx = localWeeks.indexOf(it)
                binding.previousWeekImageView.isEnabled = weekIdx != 0
                binding.nextWeekImageView.isEnabled = weekIdx != localWeeks.size - 1
            }
        }
        binding.previousWeekImageView.setOnClickListener {
            // false steps to the previous week and true to the next.
            viewModelProvider.mealPlannerViewModel.selectWeek(false)
        }
        binding.nextWeekImageView.setOnClickListener {
            viewModelProvider.mealPlannerViewModel.selectWeek(true)
        }

        binding.tipsImageView.setOnClickListener { mainActivity.showTipsFragment("planner") }

        // The upsell event is logged on every tap, before the view model decides whether the
        // content is locked.
        binding.weeklyStatisticsImageView.setOnClickListener {
            sendEvent(PROGRESS_BUTTON)
            viewModelProvider.mealPlannerViewModel.onClickLockedContent(LockedContentType.WEEK_STATISTIC)
        }
        // All eight nutrition tiles share the same handler: each logs the portion counter source
        // and asks for NUTRITION_VALUE access.
        binding.proteinNutritionContainer.setOnClickListener {
            sendEvent(PORTION_COUNTER)
            viewModelProvider.mealPlannerViewModel.onClickLockedContent(LockedContentType.NUTRITION_VALUE)
        }
        binding.dairyNutritionContainer.setOnClickListener {
            sendEvent(PORTION_COUNTER)
            viewModelProvider.mealPlannerViewModel.onClickLockedContent(LockedContentType.NUTRITION_VALUE)
        }
        binding.fruitVegNutritionContainer.setOnClickListener {
            sendEvent(PORTION_COUNTER)
            viewModelProvider.mealPlannerViewModel.onClickLockedContent(LockedContentType.NUTRITION_VALUE)
        }
        binding.grainNutritionContainer.setOnClickListener {
            sendEvent(PORTION_COUNTER)
            viewModelProvider.mealPlannerViewModel.onClickLockedContent(LockedContentType.NUTRITION_VALUE)
        }
        binding.caloriesNutritionContainer.setOnClickListener {
            sendEvent(PORTION_COUNTER)
            viewModelProvider.mealPlannerViewModel.onClickLockedContent(LockedContentType.NUTRITION_VALUE)
        }
        binding.protNutritionContainer.setOnClickListener {
            sendEvent(PORTION_COUNTER)
            viewModelProvider.mealPlannerViewModel.onClickLockedContent(LockedContentType.NUTRITION_VALUE)
        }
        binding.fatNutritionContainer.setOnClickListener {
            sendEvent(PORTION_COUNTER)
            viewModelProvider.mealPlannerViewModel.onClickLockedContent(LockedContentType.NUTRITION_VALUE)
        }
        binding.carbsNutritionContainer.setOnClickListener {
            sendEvent(PORTION_COUNTER)
            viewModelProvider.mealPlannerViewModel.onClickLockedContent(LockedContentType.NUTRITION_VALUE)
        }
    }

    /**
     * Adds the source as the planner parameter of an UpsellShow event and logs it through the
     * event logger.
     */
    private fun sendEvent(source: String) {
        EventBuilder(EventType.UpsellShow)
            .setParam(PLANNER_PARAM_NAME, source)
            .logEventTo(eventLogger)
    }

    // private methods

    private fun observePaywallRequest() {
        // A locked answer opens the subscription screen through the host activity. An unlocked
        // answer opens the weekly statistics dialog and logs its event, but only for
        // WEEK_STATISTIC; an unlocked NUTRITION_VALUE answer does nothing.
        viewModelProvider.mealPlannerViewModel.lockContentRequested.observe(viewLifecycleOwner) {
            if (it.isLocked) {
                onSubscriptionOpenListener.onSubscriptionOpen()
            } else {
                when (it.lockedContentType) {
                    LockedContentType.WEEK_STATISTIC -> {
                        mainActivity.showDialogFragment(MealPlannerWeeklyStatisticsDialogFragment())
                        EventBuilder(EventType.MealPlanStatsOpened).logEventTo(eventLogger)
                    }
                    else -> {}
                }
            }
        }
    }


    private fun observeSubscriptionContent() {
        // Passes the subscription status on to the meal planner view model, which holds its own
        // copy; a null status throws.
        viewModelProvider.subscriptionViewModel.isSubscriptionActive.observe(viewLifecycleOwner) { isActive ->
            viewModelProvider.mealPlannerViewModel.onSubscriptionStatusChanged(isActive!!)
        }

        // Each nutrition value and its lock overlay are opposites: an active subscription hides
        // the lock and shows the value, and an inactive one does the reverse.
        viewModelProvider.mealPlannerViewModel.isSubscriptionActive.observe(viewLifecycleOwner) {
            binding.weeklyStatisticsImageView.setImageResource(
                if (it) { R.drawable.ic_weekly_statistics } else { R.drawable.ic_lock_content_transp_bg }
            )

            binding.proteinLockContent.isGone = it
            binding.proteinPortionsValue.isGone = !it
            binding.dairyLockContent.isGone = it
            binding.dairyPortionsValue.isGone = !it
            binding.fruitVegLockContent.isGone = it
            binding.fruitVegPortionsValue.isGone = !it
            binding.carbVegLockContent.isGone = it
            binding.carbPortionsValue.isGone = !it
            binding.caloriesVegLockContent.isGone = it
            binding.caloriesPortionsValue.isGone = !it
            binding.protLockContent.isGone = it
            binding.proteinePortionsValue.isGone = !it
            binding.fatLockContent.isGone = it
            binding.fatPortionsValue.isGone = !it
            binding.carbsLockContent.isGone = it
            binding.carbohydratesPortionsValue.isGone = !it
        }
    }

    companion object {
        /**
         * Uses the default locale, so 3.14159f.format() gives "3.14", but some locales use a comma
         * as the decimal separator.
         */
        fun Float.format(digits: Int = 2) = "%.${digits}f".format(this)

        /**
         * Rounds to the nearest half: 2.74 gives 5.48, then 5, then "2.5"; 2.76 gives 5.52, then
         * 6, then "3.0".
         */
        fun Float.formatRoundToHalfs() = "%.1f".format((this * 2).roundToLong() / 2f)

        /**
         * Halves first, then whole numbers, with ties going up: 1.25 gives 2.5, then 3, then 1.5,
         * then 2. This can differ from rounding the raw value once, which would give 1.
         */
        fun Float.specialRound() : Int = ((this * 2).roundToLong() / 2f).roundToInt()
    }
}
