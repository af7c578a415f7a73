/*
 * Builds the meal-plan creation screen by binding four meal-type checkboxes and three sentences
 * with tappable spans to the meal planner view model. A tap on a span opens a picker, the picker
 * posts the choice to LiveData, and an observer rebuilds the sentence from the new value. On a
 * first visit, four onboarding balloons are chained so that each one shows when the previous one
 * is dismissed. Completion of that chain is saved in preferences. The balloons are kept in a field
 * so that onDestroyView can destroy them.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.afollestad.materialdialogs.list.listItems
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2MealPlannerCreateBinding
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.ui.utils.TextDecorationUtils
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.skydoves.balloon.Balloon
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.core.component.inject

class MealPlannerCreateFragment : MainActivityDirectFragment() {

    companion object {
        /**
         * Goes after each tappable phrase and starts with a non-breaking space, which keeps it on
         * the same line as the phrase; the span offsets in the build methods count its two
         * characters.
         */
        const val ARROW_DOWN_PLACEHOLDER = "\u00A0*"
    }

    private lateinit var binding: FragmentV2MealPlannerCreateBinding
    override val showBottomNavigationView: Boolean = true
    override val activeNavigationViewItem: Int? = R.id.navigation_v2_mealplanner

    /**
     * Stays empty unless showWelcomeBalloons ran for this view, and onDestroyView destroys each
     * balloon it holds.
     */
    private var balloons = emptyList<Balloon>()


    val preferenceManager: PreferenceManager by inject()
    val languageManager: LanguageManager by inject()

    /**
     * Being lazy, the locale is read from languageManager on the first format and then fixed for
     * this fragment instance; "d MMMM" gives text such as "5 March" in English.
     */
    private val startDateFormatter by lazy {
        SimpleDateFormat(
            "d MMMM",
            Locale(languageManager.getCurrentLanguageParam())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentV2MealPlannerCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (balloons.isNotEmpty()) {
            balloons.forEach { it.onDestroy(viewLifecycleOwner) }
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is only set when the fourth balloon is dismissed, so leaving the screen
        // mid-sequence shows the whole sequence again on the next visit.
        if (!preferenceManager.mealPlanWelcomeShown) showWelcomeBalloons()

        // A LinkMovementMethod is needed for the clickable spans in these text views to receive
        // taps.
        binding.mealPlannerNumberOfDaysAndServingsTextView.movementMethod =
            LinkMovementMethod.getInstance()
        binding.mealPlannerStartDateTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.mealPlannerFilterTextView.movementMethod = LinkMovementMethod.getInstance()

        binding.generateMealPlanButton.text = stringDataSource.getString("generatemealplan")
        binding.mealPlannerMealSelectorTitle.text = stringDataSource.getString("ineed")

        // Each call wires one caption/checkbox pair to its LiveData in both directions; see
        // setupCheckBox.
        setupCheckBox(
            "breakfast",
            binding.generateBreakfastTextView,
            binding.generateBreakfastCheckBox,
            viewModelProvider.mealPlannerViewModel.generateBreakfast
        )
        setupCheckBox(
            "lunch",
            binding.generateLunchTextView,
            binding.generateLunchCheckBox,
            viewModelProvider.mealPlannerViewModel.generateLunch
        )
        setupCheckBox(
            "snack",
            binding.generateSnackTextView,
            binding.generateSnackCheckBox,
            viewModelProvider.mealPlannerViewModel.generateSnack
        )
        setupCheckBox(
            "dinner",
            binding.generateDinnerTextView,
            binding.generateDinnerCheckBox,
            viewModelProvider.mealPlannerViewModel.generateDinner
        )

        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) { theme ->
            binding.rootScrollView.setBackgroundResource(theme.colorResourceId)
        }

        // The pair holds days first and servings second; null values are ignored, so the text
        // keeps its last content.
        viewModelProvider.mealPlannerViewModel.daysAndServings.observe(viewLifecycleOwner) { value ->
            value?.let {
                binding.mealPlannerNumberOfDaysAndServingsTextView.text =
                    buildNumberOfDaysAndServingsText(it.first, it.second)
            }

        }

        viewModelProvider.mealPlannerViewModel.startDate.observe(viewLifecycleOwner) { value ->
            value?.let {
                binding.mealPlannerStartDateTextView.text = buildStartDateText(it)
            }
        }

        // Built once, because the filter sentence does not depend on any observed value.
        binding.mealPlannerFilterTextView.text = buildFilterText()

        // The view model is asked to generate the plan before navigating away.
        binding.generateMealPlanButton.setOnClickListener {
            viewModelProvider.mealPlannerViewModel.generateMealPlan()
            goToNavigationPosition(NavigationPosition.MealPlanner)
        }

        binding.tipsImageView.setOnClickListener { mainActivity.showTipsFragment("planner") }
    }

    private fun buildNumberOfDaysAndServingsText(
        numberOfDays: Int,
        numberOfServings: Int
    ): SpannableString {
        // The trailing space is part of preString, so the days span begins right after it.
        val preString = "${stringDataSource.getString("generatemealplanfor")} "

        // The key is built from the count, so 3 looks up "3days"; the days picker only offers 1 to
        // 7.
        val daysString = stringDataSource.getString("${numberOfDays}days")

        // One and two servings have their own strings, and larger counts substitute the number, so
        // 4 turns "Nperson" into its text with "%d" replaced by "4".
        val postString = when (numberOfServings) {
            1 -> stringDataSource.getString("1person")
            2 -> stringDataSource.getString("2person")
            else -> stringDataSource.getString("Nperson").replace("%d", "$numberOfServings")
        }

        // Each Triple is (start offset, length, click action that shows and returns a dialog). The
        // servings span skips preString, the days text, the marker and a space. For example, a
        // 20-char preString with a 6-char daysString gives 20 + 6 + 2 + 1 = 29.
        val spans = listOf(
            // days
            Triple(
                preString.length,
                daysString.length
            ) {
                val items = listOf(
                    stringDataSource.getString("1days"),
                    stringDataSource.getString("2days"),
                    stringDataSource.getString("3days"),
                    stringDataSource.getString("4days"),
                    stringDataSource.getString("5days"),
                    stringDataSource.getString("6days"),
                    stringDataSource.getString("7days")
                )
                val dialog = MaterialDialog(requireContext())
                // Picker indexes are 0-based, so index 2 posts 3 days; postValue delivers the
                // value on the main thread later.
                dialog.listItems(
                    items = items
                ) { _, index, _ ->
                    viewModelProvider.mealPlannerViewModel.daysCount.postValue(index + 1)
                }
                dialog.show()
                dialog
            },
            // servings
            Triple(
                preString.length + "$daysString$ARROW_DOWN_PLACEHOLDER ".length,
                postString.length
            ) {
                val items = mutableListOf(
                    stringDataSource.getString("1person"),
                    stringDataSource.getString("2person")
                )
                // Completes the servings list to ten entries, so index 9 posts 10 servings.
                for (i in 3..10) {
                    items.add(stringDataSource.getString("Nperson").replace("%d", "$i"))
                }
                val dialog = MaterialDialog(requireContext())
                dialog.listItems(
                    items = items
                ) { _, index, _ ->
                    viewModelProvider.mealPlannerViewModel.numberOfServings.postValue(index + 1)
                }
                dialog.show()
                dialog
            }
        )

        // The text is laid out as pre, days, marker, space, post, marker; the offsets above rely
        // on exactly this order.
        return TextDecorationUtils.addActiveLinks(
            requireContext(),
            "$preString$daysString$ARROW_DOWN_PLACEHOLDER $postString$ARROW_DOWN_PLACEHOLDER",
            spans
        )
    }

    private fun buildStartDateText(startDate: Calendar): SpannableString {
        val preString = "${stringDataSource.getString("starting")} "
        // Shows "today" or "tomorrow" when they apply, and otherwise the formatted day and month.
        val dateString = when {
            DateUtils.isToday(startDate.timeInMillis) -> stringDataSource.getString("today")
            // Subtracting one day in milliseconds yields today exactly when startDate falls on
            // tomorrow.
            DateUtils.isToday(startDate.timeInMillis - (24 * 60 * 60 * 1000)) -> stringDataSource.getString(
                "tomorrow"
            )
            else -> startDateFormatter.format(startDate.time)
        }

        val spans = listOf(
            Triple(preString.length, dateString.length) {
                val dialog = MaterialDialog(requireContext())
                // minDate is today at midnight, so today stays selectable and earlier days do not;
                // currentDate preselects the stored start date.
                dialog.datePicker(
                    minDate = Calendar.getInstance().apply { apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }},
                    currentDate = viewModelProvider.mealPlannerViewModel.startDate.value
                ) { _, date ->
                    viewModelProvider.mealPlannerViewModel.startDate.postValue(date)
                }
                dialog.show()
                dialog
            }
        )

        // The single span covers only the date text that follows preString.
        return TextDecorationUtils.addActiveLinks(
            requireContext(), "$preString$dateString$ARROW_DOWN_PLACEHOLDER", spans
        )
    }

    private fun buildFilterText(): SpannableString {
        val preString = "${stringDataSource.getString("use")} "
        val filterString = stringDataSource.getString("filters")
        val postString = stringDataSource.getString("thatworkforyou")

        // The filter span opens the filters dialog through the activity instead of building a
        // local dialog.
        val spans = listOf(
            Triple(preString.length, filterString.length) {
                mainActivity.showDialogFragment(RecipeFiltersDialogFragment())
            }
        )

        // No space is inserted between the marker and postString.
        return TextDecorationUtils.addActiveLinks(
            requireContext(),
            "$preString$filterString$ARROW_DOWN_PLACEHOLDER$postString",
            spans
        )
    }

    /**
     * Binds the checkbox and its caption to the LiveData in both directions: the LiveData drives
     * the checked state, and taps on either view post back to it.
     */
    private fun setupCheckBox(
        textStringValue: String,
        captionTextView: AppCompatTextView,
        checkBox: AppCompatCheckBox,
        liveData: MutableLiveData<Boolean>
    ) {
        captionTextView.text = stringDataSource.getString(textStringValue)
        liveData.observe(viewLifecycleOwner) { value ->
            if (value != null) {
                // Setting isChecked fires the change listener, which posts the same value; this
                // equality check ends that round trip instead of looping.
                if (checkBox.isChecked != value) {
                    checkBox.isChecked = value
                }
            }
        }
        captionTextView.setOnClickListener {
            // A null value counts as false, so the first caption tap posts true.
            liveData.postValue(!(liveData.value ?: false))
        }
        // A user toggle is posted here, and when the observer sees it the checkbox already
        // matches, so nothing is set again.
        checkBox.setOnCheckedChangeListener { _, value ->
            liveData.postValue(value)
        }
    }

    /**
     * Creates all four balloons up front but shows only the first, and each dismiss listener shows
     * the next one.
     */
    private fun showWelcomeBalloons() {
        val balloon1 = createBalloon(stringDataSource.getString("planneronboarding1"))
        val balloon2 = createBalloon(stringDataSource.getString("planneronboarding2"))
        val balloon3 = createBalloon(stringDataSource.getString("planneronboarding3"))
        val balloon4 = createBalloon(stringDataSource.getString("planneronboarding4"), true)

        balloons = listOf(balloon1, balloon2, balloon3, balloon4)

        balloon1.setOnBalloonDismissListener { balloon2.showAlignBottom(binding.bubble2Anchor) }
        balloon2.setOnBalloonDismissListener { balloon3.showAlignBottom(binding.bubble3Anchor) }
        // The last balloon uses the top layout and is shown above its anchor instead of below.
        balloon3.setOnBalloonDismissListener { balloon4.showAlignTop(binding.bubble4Anchor) }
        // The welcome is marked as shown only here, at the end of the chain.
        balloon4.setOnBalloonDismissListener { preferenceManager.mealPlanWelcomeShown = true }

        balloon1.showAlignBottom(binding.bubble1Anchor)
    }

    /**
     * Passing top = true selects the balloon layout variant used for display above an anchor; all
     * balloons have a transparent background, no arrow and a fixed height of 300.
     */
    private fun createBalloon(text: String, top: Boolean = false): Balloon {
        val builder = Balloon.Builder(requireContext())
        builder.setLayout(
            if (top) R.layout.widget_v2_balloon_top
            else R.layout.widget_v2_balloon
        )
        builder.setBackgroundDrawableResource(com.afollestad.materialdialogs.R.drawable.md_transparent)
        builder.setCornerRadius(0f)
        builder.setHeight(300)
        builder.setTextColorResource(R.color.textPrimaryColor)
        builder.setIsVisibleArrow(false)
        val balloon = builder.build()
        // A tap dismisses the balloon, and the dismiss listener then advances the onboarding
        // chain.
        balloon.setOnBalloonClickListener { balloon.dismiss() }
        val contentView = balloon.getContentView()
        // The chosen layout must contain balloonTextView, because the non-null assertion throws
        // otherwise.
        contentView.findViewById<AppCompatTextView>(R.id.balloonTextView)!!.text = text
        return balloon
    }

}
