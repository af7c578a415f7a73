/*
 * Shows a bottom sheet with one meal plan week's nutrition goals in six categories, each with a
 * localized title and caption, a "current of total" label and a progress bar tinted by that
 * category's state. Two LiveData observers on the meal planner view model drive the screen. One
 * follows the selected week: it shows the week's formatted text and enables the previous and next
 * arrows by the week's position in the list of weeks. The other redraws all six categories
 * whenever new statistics arrive. The arrows only call selectWeek, and both observers are tied to
 * the view lifecycle.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2MealPlannerWeeklyStatisticsBinding
import com.cyrarex.recipes.datasource.model.WeeklyStatisticsItemState
import com.cyrarex.recipes.utils.CalendarUtils.format

/**
 * stringDataSource and viewModelProvider are not declared in this class and come from
 * BottomSheetDialogFragmentBase; every label below is looked up by key through stringDataSource.
 */
class MealPlannerWeeklyStatisticsDialogFragment : BottomSheetDialogFragmentBase() {

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated; reading it
     * any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentV2MealPlannerWeeklyStatisticsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment framework adds the
        // returned root view itself.
        binding = FragmentV2MealPlannerWeeklyStatisticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Titles and captions are set once per view creation and do not depend on the selected
            // week.
            weeklyStatisticsTitleTextView.text = stringDataSource.getString("weeklychallenges")
            viewModelProvider.mealPlannerViewModel.selectedMealPlanWeek.observe(
                viewLifecycleOwner
            ) {
                numberOfItemsTextView.text = it!!.format()

                // If mealPlanWeeks has no value yet, the lambda returns here and both arrows keep
                // whatever enabled state they already had.
                val datesList = viewModelProvider.mealPlannerViewModel.mealPlanWeeks.value
                    ?: return@observe

                // Position of the selected week, or -1 when it is not in the list. With three
                // weeks, index 0 disables previous and keeps next enabled, index 2 does the
                // reverse, and index 1 enables both. With -1 both arrows stay enabled, except when
                // the list is empty: size - 1 is then also -1, so next is disabled.
                val index = datesList.indexOfFirst { value -> value == it }

                previousWeekImageView.isEnabled = index != 0
                nextWeekImageView.isEnabled = index != (datesList.size - 1)
            }

            statisticsFruitsVegsTitle.text = stringDataSource.getString("vegtasktitle")
            statisticsFruitsVegsCaption.text = stringDataSource.getString("vegtask")

            statisticsCarbonTitle.text = stringDataSource.getString("carbstasktitle")
            statisticsCarbonCaption.text = stringDataSource.getString("carbstask")

            statisticsProteinTitle.text = stringDataSource.getString("proteintasktitle")
            statisticsProteinCaption.text = stringDataSource.getString("proteintask")

            statisticsDairyTitle.text = stringDataSource.getString("dairytasktitle")
            statisticsDairyCaption.text = stringDataSource.getString("dairytask")

            statisticsOmegaTitle.text = stringDataSource.getString("omegatasktitle")
            statisticsOmegaCaption.text = stringDataSource.getString("omegatask")

            statisticsFiberTitle.text = stringDataSource.getString("fibertasktitle")
            statisticsFiberCaption.text = stringDataSource.getString("fibertask")

            // Redraws every category from one statistics object, and a null emission leaves the
            // previous values on screen. Each category repeats four steps: pick a color resource
            // from its state, write the label, color the label, then set the bar's progress,
            // maximum and color.
            viewModelProvider.mealPlannerViewModel.mealPlanStatistics.observe(
                viewLifecycleOwner
            ) { plannerStatistics ->
                plannerStatistics ?: return@observe

                // Holds a color resource ID, not a resolved color. Because when is used as a value
                // here, it must cover every WeeklyStatisticsItemState, so adding a state will not
                // compile until all six mappings handle it.
                var color: Int = plannerStatistics.fruitsAndVegetables.state.let {
                    when (it) {
                        WeeklyStatisticsItemState.Poor -> R.color.plannerStatisticsPoorColor
                        WeeklyStatisticsItemState.Average -> R.color.plannerStatisticsAverageColor
                        WeeklyStatisticsItemState.Good -> R.color.plannerStatisticsGoodColor
                    }
                }

                // Joins the current value, the string for key "of" and the total with single
                // spaces; for current 3 and total 7 the label reads 3, that string, then 7.
                statisticsFruitsVegsValue.text =
                    arrayOf(
                        plannerStatistics.fruitsAndVegetables.currentValue,
                        stringDataSource.getString("of"),
                        plannerStatistics.fruitsAndVegetables.totalValue
                    ).joinToString(" ")
                // The same resource ID is resolved twice: as a ColorStateList for the text here,
                // and as a plain color int for the bar below.
                statisticsFruitsVegsValue.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        color
                    )
                )
                // Progress and maximum are both converted to Float for the bar, so current 3 and
                // total 7 give 3.0 out of 7.0.
                statisticsFruitsVegsProgressBar.progress =
                    plannerStatistics.fruitsAndVegetables.currentValue.toFloat()
                statisticsFruitsVegsProgressBar.progressMax = plannerStatistics.fruitsAndVegetables.totalValue.toFloat()
                statisticsFruitsVegsProgressBar.progressBarColor =
                    ContextCompat.getColor(
                        requireContext(),
                        color
                    )

                // The variable is reassigned rather than redeclared; from here on it holds the
                // carbohydrates color, and the same pattern repeats for proteins, dairy, omega and
                // fiber.
                color = plannerStatistics.carbohydrates.state.let {
                    when (it) {
                        WeeklyStatisticsItemState.Poor -> R.color.plannerStatisticsPoorColor
                        WeeklyStatisticsItemState.Average -> R.color.plannerStatisticsAverageColor
                        WeeklyStatisticsItemState.Good -> R.color.plannerStatisticsGoodColor
                    }
                }

                statisticsCarbonValue.text =
                    arrayOf(
                        plannerStatistics.carbohydrates.currentValue,
                        stringDataSource.getString("of"),
                        plannerStatistics.carbohydrates.totalValue
                    ).joinToString(" ")
                statisticsCarbonValue.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        color
                    )
                )
                statisticsCarbonProgressBar.progress =
                    plannerStatistics.carbohydrates.currentValue.toFloat()
                statisticsCarbonProgressBar.progressMax = plannerStatistics.carbohydrates.totalValue.toFloat()
                statisticsCarbonProgressBar.progressBarColor =
                    ContextCompat.getColor(
                        requireContext(),
                        color
                    )

                color = plannerStatistics.proteins.state.let {
                    when (it) {
                        WeeklyStatisticsItemState.Poor -> R.color.plannerStatisticsPoorColor
                        WeeklyStatisticsItemState.Average -> R.color.plannerStatisticsAverageColor
                        WeeklyStatisticsItemState.Good -> R.color.plannerStatisticsGoodColor
                    }
                }

                statisticsProteinValue.text =
                    arrayOf(
                        plannerStatistics.proteins.currentValue,
                        stringDataSource.getString("of"),
                        plannerStatistics.proteins.totalValue
                    ).joinToString(" ")
                statisticsProteinValue.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        color
                    )
                )
                statisticsProteinProgressBar.progress = plannerStatistics.proteins.currentValue.toFloat()
                statisticsProteinProgressBar.progressMax = plannerStatistics.proteins.totalValue.toFloat()
                statisticsProteinProgressBar.progressBarColor =
                    ContextCompat.getColor(
                        requireContext(),
                        color
                    )

                color = plannerStatistics.dairy.state.let {
                    when (it) {
                        WeeklyStatisticsItemState.Poor -> R.color.plannerStatisticsPoorColor
                        WeeklyStatisticsItemState.Average -> R.color.plannerStatisticsAverageColor
                        WeeklyStatisticsItemState.Good -> R.color.plannerStatisticsGoodColor
                    }
                }

                statisticsDairyValue.text =
                    arrayOf(
                        plannerStatistics.dairy.currentValue,
                        stringDataSource.getString("of"),
                        plannerStatistics.dairy.totalValue
                    ).joinToString(" ")
                statisticsDairyValue.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        color
                    )
                )
                statisticsDairyProgressBar.progress = plannerStatistics.dairy.currentValue.toFloat()
                statisticsDairyProgressBar.progressMax = plannerStatistics.dairy.totalValue.toFloat()
                statisticsDairyProgressBar.progressBarColor =
                    ContextCompat.getColor(
                        requireContext(),
                        color
                    )

                color = plannerStatistics.omega.state.let {
                    when (it) {
                        WeeklyStatisticsItemState.Poor -> R.color.plannerStatisticsPoorColor
                        WeeklyStatisticsItemState.Average -> R.color.plannerStatisticsAverageColor
                        WeeklyStatisticsItemState.Good -> R.color.plannerStatisticsGoodColor
                    }
                }

                statisticsOmegaValue.text =
                    arrayOf(
                        plannerStatistics.omega.currentValue,
                        stringDataSource.getString("of"),
                        plannerStatistics.omega.totalValue
                    ).joinToString(" ")
                statisticsOmegaValue.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        color
                    )
                )
                statisticsOmegaProgressBar.progress = plannerStatistics.omega.currentValue.toFloat()
                statisticsOmegaProgressBar.progressMax = plannerStatistics.omega.totalValue.toFloat()
                statisticsOmegaProgressBar.progressBarColor =
                    ContextCompat.getColor(
                        requireContext(),
                        color
                    )

                color = plannerStatistics.fiber.state.let {
                    when (it) {
                        WeeklyStatisticsItemState.Poor -> R.color.plannerStatisticsPoorColor
                        WeeklyStatisticsItemState.Average -> R.color.plannerStatisticsAverageColor
                        WeeklyStatisticsItemState.Good -> R.color.plannerStatisticsGoodColor
                    }
                }

                statisticsFiberValue.text =
                    arrayOf(
                        plannerStatistics.fiber.currentValue,
                        stringDataSource.getString("of"),
                        plannerStatistics.fiber.totalValue
                    ).joinToString(" ")
                statisticsFiberValue.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        color
                    )
                )
                statisticsFiberProgressBar.progress = plannerStatistics.fiber.currentValue.toFloat()
                statisticsFiberProgressBar.progressMax = plannerStatistics.fiber.totalValue.toFloat()
                statisticsFiberProgressBar.progressBarColor =
                    ContextCompat.getColor(
                        requireContext(),
                        color
                    )
            }

            // Passes false for the previous week and true for the next; the resulting week and
            // statistics reach this screen only through the two observers above.
            previousWeekImageView.setOnClickListener {
                viewModelProvider.mealPlannerViewModel.selectWeek(false)
            }
            nextWeekImageView.setOnClickListener {
                viewModelProvider.mealPlannerViewModel.selectWeek(true)
            }
        }
    }
}
