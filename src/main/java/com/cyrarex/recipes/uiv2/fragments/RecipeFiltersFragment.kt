/*
 * Fills the filter screen with localized labels and connects a cooking-time seek bar, a servings
 * counter, dietary toggles and a wrapping list of excluded ingredients. Cooking time moves both
 * ways between the seek bar and filtersViewModel.maxCookingTime, and a local flag stops the
 * observer's own progress change from being posted back. The servings count and the button tint
 * come from settingsViewModel. Pressing apply calls applyFilters and then dismisses the parent
 * fragment, which must be a DialogFragment.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cyrarex.recipes.databinding.FragmentV2FiltersBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.adapters.SelectedExcludedIngredientsRootRecyclerAdapter
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipeFiltersFragment : Fragment(), KoinComponent {

    private lateinit var binding: FragmentV2FiltersBinding
    val stringDataSource: StringsDataSource by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentV2FiltersBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        // Exposes the shared filters view model to the layout's binding expressions.
        binding.viewModel = viewModelProvider.filtersViewModel
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.filtersTitleTextView.text = stringDataSource.getString("filters").capitalize()

        binding.cookingTimeSubtitleTextView.text = stringDataSource.getString("cookingtime")
        // These are only the starting labels. The max label is replaced by the maxCookingTime
        // observer and by the seek bar listener.
        binding.cookingTimeFilterMinValueTextView.text =
            "5 ${stringDataSource.getString("minutes")}"
        binding.cookingTimeFilterMaxValueTextView.text =
            "60 ${stringDataSource.getString("minutes")}"

        binding.numberOfPortionsSectionTitle.text = stringDataSource.getString("numberofportions")

        binding.dietaryPreferencesSubtitleTextView.text =
            stringDataSource.getString("dietarypreferences")
        binding.excludeIngredientsSubtitleTextView.text =
            stringDataSource.getString("excludeingredientstitle")

        binding.vegetarianOnly.text = stringDataSource.getString("onlyvegetarian")
        binding.veganOnly.text = stringDataSource.getString("onlyvegan")
        binding.glutenFree.text = stringDataSource.getString("glutenfree")
        binding.milkFree.text = stringDataSource.getString("milkfree")
        binding.sugarFree.text = stringDataSource.getString("sugarfree")
        binding.nutsFree.text = stringDataSource.getString("nutsfree")
        binding.peanutsFree.text = stringDataSource.getString("peanutsfree")
        binding.eggsFree.text = stringDataSource.getString("eggsfree")
        binding.fishFree.text = stringDataSource.getString("fishfree")
        binding.seaFoodFree.text = stringDataSource.getString("seafoodfree")
        binding.meatFree.text = stringDataSource.getString("meatfree")

        // Both are observed with empty bodies only to keep them active for the view's lifetime;
        // their values are ignored here.
        viewModelProvider.filtersViewModel.vegeterianVeganSynchronizer
            .observe(viewLifecycleOwner) { }

        viewModelProvider.filtersViewModel.analyticsSenderMediator
            .observe(viewLifecycleOwner) { }

        // A local var captured by both the observer and the seek bar listener, so the two share
        // one flag.
        var disableSeekBarListener = false

        viewModelProvider.filtersViewModel.maxCookingTime.observe(viewLifecycleOwner) {
            if (it != null) {
                // This inverts the seek bar mapping: 30 minutes gives (30 - 5) / 5 = 5. Integer
                // division rounds down, so 32 also gives 5.
                val calculatedProgress = (it - 5) / 5
                // When the progress already matches, as after a user drag, the listener has set
                // the label already, so nothing is redone.
                if (binding.cookingTimeSeekBar.progress != calculatedProgress) {
                    binding.cookingTimeFilterMaxValueTextView.text =
                        "$it ${stringDataSource.getString("minutes")}"
                    // Setting progress in code also fires onProgressChanged. Raising the flag
                    // around the change keeps the listener from posting the value back.
                    disableSeekBarListener = true
                    binding.cookingTimeSeekBar.progress = calculatedProgress
                    disableSeekBarListener = false
                }
            }
        }

        viewModelProvider.settingsViewModel.defaultNumberOfServings.observe(viewLifecycleOwner) {
            binding.numberOfServings.text = it.toString()
        }

        binding.removeNumberOfServings.setOnClickListener {
            // Passes false from the remove control and true from the add control. The shown count
            // updates through the observer above.
            viewModelProvider.settingsViewModel.changeDefaultNumberOfServings(false)
        }

        binding.addNumberOfServingsImageView.setOnClickListener {
            viewModelProvider.settingsViewModel.changeDefaultNumberOfServings(true)
        }

        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) {
            // Tints the apply button with the current theme's colour and follows theme changes.
            binding.applyFilterFloatingButton.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), it.colorResourceId)
        }

        binding.cookingTimeSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // With progress 3 the value is 5 + 3 * 5 = 20 minutes, and with 10 it is 55. Whether
            // the change came from the user is not checked; only the flag is.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!disableSeekBarListener) {
                    // Each step is 5 minutes; steps from 11 on map to 240 minutes
                    val progressValue =
                        if (progress < 11) 5 + progress * 5 else FiltersViewModel.DefaultMaxCookingTime
                    binding.cookingTimeFilterMaxValueTextView.text =
                        "$progressValue ${stringDataSource.getString("minutes")}"
                    // When the observer gets this value, (20 - 5) / 5 = 3 matches the current
                    // progress, so for steps under 11 it does not move the seek bar.
                    viewModelProvider.filtersViewModel.maxCookingTime.postValue(progressValue)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // Shows the chosen excluded ingredients from the same filters view model.
        binding.selectedExcludeIngredientsRecyclerView.adapter =
            SelectedExcludedIngredientsRootRecyclerAdapter(this, viewModelProvider.filtersViewModel)

        // Flexbox wraps the items onto new rows, and FLEX_START packs each row toward the start
        // edge.
        binding.selectedExcludeIngredientsRecyclerView.layoutManager =
            FlexboxLayoutManager(context).apply {
                justifyContent = JustifyContent.FLEX_START
            }

        binding.applyFilterFloatingButton.setOnClickListener {
            // Filters are applied before dismissing. The cast throws if the parent is missing or
            // is not a DialogFragment.
            viewModelProvider.filtersViewModel.applyFilters()
            (parentFragment as DialogFragment).dismiss()
        }
    }

    /**
     * Like the other filter fragment, this is read from MainActivity on each access and throws if
     * the fragment is detached or hosted elsewhere.
     */
    val viewModelProvider: RecipesViewModelProvider
        get() = (requireActivity() as MainActivity).viewModelProvider
}
