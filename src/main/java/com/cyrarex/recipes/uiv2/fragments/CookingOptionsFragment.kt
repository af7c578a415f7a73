/*
 * Edits cooking filters: default portions, a maximum cooking time and excluded ingredients. The
 * maximum time is kept in minutes in filtersViewModel.maxCookingTime, while the seek bar holds an
 * index from 0 to 23. minutesToProgress and progressToMinutes convert between the two in 10-minute
 * steps from 10 to 240. User drags post minutes to the view model, and the observer writes back to
 * the bar only when the index differs, with disableSeekBarListener guarding that write. The view
 * model's state opens or dismisses the exclude-ingredients bottom sheet.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cyrarex.recipes.databinding.FragmentCookingOptionsBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.adapters.SelectedExcludedIngredientsRootRecyclerAdapter
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition

import org.koin.core.component.KoinComponent

private const val MIN_COOKING_TIME = 10
private const val MAX_COOKING_TIME = 240
private const val STEP_MINUTES = 10
private const val MIN_TIME = "$MIN_COOKING_TIME"

class CookingOptionsFragment : MainActivityDirectFragment(),  KoinComponent  {
    private lateinit var binding: FragmentCookingOptionsBinding
    override val showBottomNavigationView: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCookingOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnClickListener{
            // Filters are applied before navigating away, so leaving by the toolbar commits the
            // chosen values.
            viewModelProvider.filtersViewModel.applyFilters()
            goToNavigationPosition(NavigationPosition.Settings)
        }

        // Set while the seek bar progress is updated from the view model, so the listener does not post it back
        var disableSeekBarListener = false
        // A max of 23 gives 24 positions, and index 23 maps to 23*10+10 = 240, which matches
        // MAX_COOKING_TIME.
        binding.cookingTimeSeekBar.max = 23
        binding.title.text = stringDataSource.getString("cookingoptions")
        binding.portionsTitle.text = stringDataSource.getString("portions")
        binding.cookingTime.text = stringDataSource.getString("cookingtime")
        binding.excludeIngredientsTitle.text = stringDataSource.getString("excludeingredients")
        binding.excludeIngredientsDescription.text = stringDataSource.getString("excludeingredientsdescription")

        binding.cookingTimeFilterMinValueTextView.text = "$MIN_TIME ${stringDataSource.getString("minutes")}"

        binding.removeNumberOfServings.setUpLongTap{
            viewModelProvider.settingsViewModel.changeDefaultNumberOfServings(false)
        }

        binding.addNumberOfServingsImageView.setUpLongTap{
            viewModelProvider.settingsViewModel.changeDefaultNumberOfServings(true)
        }

        viewModelProvider.settingsViewModel.defaultNumberOfServings.observe(viewLifecycleOwner) {
            binding.numberOfServings.text = it.toString()
        }


        viewModelProvider.filtersViewModel.maxCookingTime.observe(viewLifecycleOwner) { cookingTime ->
            if (cookingTime != null) {
                val progress = minutesToProgress(cookingTime)
                // For example, 45 minutes gives (45-10)/10 = 3. If the bar already shows 3, only
                // the label changes, which is also what happens when a value this fragment posted
                // comes back.
                val isSeekBarUpdated = binding.cookingTimeSeekBar.progress != progress

                if (isSeekBarUpdated) {
                    binding.cookingTimeFilterMaxValueTextView.text = formatCookingTime(cookingTime, stringDataSource)
                    // The flag is set and cleared around the assignment because the SeekBar calls
                    // onProgressChanged synchronously from the progress setter.
                    disableSeekBarListener = true
                    binding.cookingTimeSeekBar.progress = progress
                    disableSeekBarListener = false
                } else {
                    binding.cookingTimeFilterMaxValueTextView.text = formatCookingTime(cookingTime, stringDataSource)
                }
            }
        }

        // Show adds a new dialog under a fixed tag. Hide looks it up by that same tag and
        // dismisses it only if it is found. Any other state throws IllegalArgumentException.
        viewModelProvider.filtersViewModel.excludeIngredientsBottomSheet.observe(viewLifecycleOwner){
            when(it){
                FiltersViewModel.ExcludeIngredientsState.Show -> {
                    val bottomSheetDialog = ExcludeIngredientsBottomSheetDialog()
                    bottomSheetDialog.show(childFragmentManager, "ExcludeIngredientsBottomSheetDialog")
                }
                FiltersViewModel.ExcludeIngredientsState.Hide -> {
                    val fragment = childFragmentManager.findFragmentByTag("ExcludeIngredientsBottomSheetDialog")
                    if (fragment is ExcludeIngredientsBottomSheetDialog) {
                        fragment.dismiss()
                    }
                }
                else -> throw IllegalArgumentException()
            }
        }

        binding.cookingTimeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (disableSeekBarListener)
                    return
                val cookingTime = progressToMinutes(progress)
                binding.cookingTimeFilterMaxValueTextView.text = formatCookingTime(cookingTime, stringDataSource)
                // postValue delivers later on the main thread. The observer then finds the bar
                // already at this index and only refreshes the label.
                viewModelProvider.filtersViewModel.maxCookingTime.postValue(cookingTime)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })


        // The adapter receives this fragment and the shared filters view model.
        binding.selectedExcludeIngredientsRecyclerView.adapter =
            SelectedExcludedIngredientsRootRecyclerAdapter(
                this,
              viewModelProvider.filtersViewModel
            )

        binding.selectedExcludeIngredientsRecyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            justifyContent = JustifyContent.FLEX_START
        }
    }

    /**
     * Integer division rounds down to the step below: 45 minutes gives index 3, which is 40
     * minutes. Values below 10 or above 240 are clamped to 0 or 23.
     */
    private fun minutesToProgress(minutes: Int): Int {
        return ((minutes - MIN_COOKING_TIME) / STEP_MINUTES).coerceIn(0, 23)
    }

    /**
     * For example, index 3 gives 3*10+10 = 40. The clamp keeps results between 10 and 240 even for
     * an out-of-range index.
     */
    fun progressToMinutes(progress: Int): Int {
        return ((progress * STEP_MINUTES) + MIN_COOKING_TIME).coerceIn(MIN_COOKING_TIME, MAX_COOKING_TIME)
    }

    /**
     * Branches are checked in order. 90 gives "1 hoursshort 30 minutes", 60 gives "1 hourfull",
     * 120 gives "2 hours" and 40 gives "40 minutes". Each unit word is looked up by its key in
     * stringDataSource.
     */
    fun formatCookingTime(totalMinutes: Int, stringDataSource: StringsDataSource): String {
        return when {
            totalMinutes / 60 > 0 && totalMinutes % 60 > 0 ->
                "${totalMinutes / 60} ${stringDataSource.getString("hoursshort")} ${totalMinutes % 60} ${stringDataSource.getString("minutes")}"
            totalMinutes / 60 == 1 ->
                "1 ${stringDataSource.getString("hourfull")}"
            totalMinutes / 60 > 0 ->
                "${totalMinutes / 60} ${stringDataSource.getString("hours")}"
            else ->
                "${totalMinutes % 60} ${stringDataSource.getString("minutes")}"
        }
    }
}
