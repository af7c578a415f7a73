/*
 * Filter settings screen. It binds the filters view model held by the activity's provider to a
 * data-bound layout of switches. Because the list screens observe filterModelChanged on the same
 * view model, they react to changes made here. It also keeps vegetarian and vegan from both being
 * on, sends a toolbar tap to Settings, and fills every label with text looked up by key from
 * stringDataSource.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyrarex.recipes.databinding.FragmentRecipesFiltersBinding
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import org.koin.core.component.KoinComponent

class RecipesFiltersFragment : MainActivityDirectFragment(), KoinComponent {

    override val showBottomNavigationView = false
    private lateinit var binding: FragmentRecipesFiltersBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecipesFiltersBinding.inflate(inflater, container, false)
        // The switches follow their LiveData, e.g. vegetarian turned off when vegan is turned on.
        binding.lifecycleOwner = this

        // This is the view model instance held by the activity's provider, not a new one. That
        // lets the list screens see the changes made here.
        binding.setFiltersViewModel(viewModelProvider.filtersViewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed so that turning vegetarian or vegan on turns the other one off.
        viewModelProvider.filtersViewModel.vegeterianVeganSynchronizer.observe(viewLifecycleOwner) { }

        // Tapping the toolbar moves to the Settings navigation position instead of going back.
        binding.toolbar.setOnClickListener { goToNavigationPosition(NavigationPosition.Settings) }

        // Texts are set in onViewCreated because stringDataSource looks them up at runtime by key,
        // so the layout holds no final strings.
        binding.title.text = stringDataSource.getString("recipesfilters")
        binding.subtitle.text = stringDataSource.getString("recipesfiltersdescription")

        // Each switch label gets its text from its own key, so a new filter needs both a switch in
        // foodPreferencesLayout and a matching key.
        binding.foodPreferencesLayout.vegetarianOnly.text = stringDataSource.getString("onlyvegetarian")
        binding.foodPreferencesLayout.veganOnly.text = stringDataSource.getString("onlyvegan")
        binding.foodPreferencesLayout.glutenFree.text = stringDataSource.getString("glutenfree")
        binding.foodPreferencesLayout.milkFree.text = stringDataSource.getString("milkfree")
        binding.foodPreferencesLayout.sugarFree.text = stringDataSource.getString("sugarfree")
        binding.foodPreferencesLayout.nutsFree.text = stringDataSource.getString("nutsfree")
        binding.foodPreferencesLayout.peanutsFree.text = stringDataSource.getString("peanutsfree")
        binding.foodPreferencesLayout.eggsFree.text = stringDataSource.getString("eggsfree")
        binding.foodPreferencesLayout.fishFree.text = stringDataSource.getString("fishfree")
        binding.foodPreferencesLayout.seaFoodFree.text = stringDataSource.getString("seafoodfree")
        binding.foodPreferencesLayout.meatFree.text = stringDataSource.getString("meatfree")
    }
}
