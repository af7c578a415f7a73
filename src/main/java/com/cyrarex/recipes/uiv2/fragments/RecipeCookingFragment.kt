/*
 * Hosts the cooking screen: a horizontal list of step titles above a vertical list of step
 * contents, plus timer controls and a progress bar. All displayed state comes from the activity's
 * RecipeDataViewModel and settings view model through LiveData observers bound to the view
 * lifecycle. Button clicks are forwarded back to that view model, so the fragment itself holds
 * only the binding. The binding must be inflated in onCreateView before onViewCreated wires up the
 * adapters, observers and listeners.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2RecipeCookingBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.adapters.RecipeCookingStepTitleRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.RecipeCookingStepsRecyclerAdapter
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataViewModel
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipeCookingFragment : Fragment(), KoinComponent {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentV2RecipeCookingBinding

    /**
     * Resolved lazily through Koin on first access and used for the timer action captions.
     */
    val stringsDataSource: StringsDataSource by inject()

    /**
     * Re-evaluated on every access and only valid while attached; the host activity must be
     * MainActivity, or the cast throws ClassCastException.
     */
    val viewModelProvider: RecipesViewModelProvider
        get() = (requireActivity() as MainActivity).viewModelProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentV2RecipeCookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cookingStepTitleListView.adapter = RecipeCookingStepTitleRecyclerAdapter(this)
        binding.cookingStepTitleListView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.cookingStepListView.adapter = RecipeCookingStepsRecyclerAdapter(this)
        binding.cookingStepListView.layoutManager = LinearLayoutManager(requireContext())

        // The selected step id is used directly as an adapter position, so both lists move to the
        // same index; step 3 scrolls each list to its fourth item.
        viewModelProvider.recipeDataViewModel.selectedCookingStepId.observe(
            viewLifecycleOwner
        ) { stepId ->
            binding.cookingStepListView.layoutManager?.scrollToPosition(stepId)
            binding.cookingStepTitleListView.layoutManager?.scrollToPosition(stepId)
        }


        // Clicks only forward to the view model, and the resulting state returns through the
        // observers below.
        binding.cookingTimerManageButton.setOnClickListener {
            viewModelProvider.recipeDataViewModel.startStopCookingTimer()
        }

        binding.cookingCloseButton.setOnClickListener {
            viewModelProvider.recipeDataViewModel.goBack()
        }

        viewModelProvider.recipeDataViewModel.cookingTimerState.observe(
            viewLifecycleOwner
        ) { state ->
            state ?: return@observe

            // Null states are skipped above; each state sets the button icon and caption, with
            // play as the default icon, so only InProgress shows pause and Finished clears the
            // caption.
            when (state) {
                RecipeDataViewModel.CookingTimerState.NotStarted -> {
                    setCookingTimer(stringsDataSource.getString("startcooking"))
                }

                RecipeDataViewModel.CookingTimerState.InProgress -> {
                    setCookingTimer(null, R.drawable.ic_v2_pause_button)
                }

                RecipeDataViewModel.CookingTimerState.Paused -> {
                    setCookingTimer(stringsDataSource.getString("resumecooking"))
                }

                RecipeDataViewModel.CookingTimerState.Finished -> {
                    setCookingTimer(null)
                }
            }
        }

        // The value is an Int percentage applied straight to the progress bar.
        viewModelProvider.recipeDataViewModel.cookingTimerProgressPercents.observe(
            viewLifecycleOwner
        ) { value ->
            binding.cookingProgressBar.progress = value
        }

        viewModelProvider.recipeDataViewModel.cookingTimerValue.observe(
            viewLifecycleOwner
        ) { value ->
            binding.cookingTimerValueTextView.text = value
        }

        // Tints the progress bar with the theme colour and reapplies it whenever the theme
        // changes.
        viewModelProvider.settingsViewModel.theme.observe(
            viewLifecycleOwner
        ){theme ->
            binding.cookingProgressBar.progressTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), theme.colorResourceId)
            )
        }
    }

    /**
     * A null text leaves the caption empty; buttonImage is a drawable resource id.
     */
    private fun setCookingTimer(text: String?, buttonImage: Int = R.drawable.ic_v2_play_button) {
        binding.cookingTimerManageButton.setImageResource(buttonImage)
        binding.manageCookingTimerActionTextView.text = text
    }
}
