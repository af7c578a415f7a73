/*
 * Builds the favorites screen with two horizontal recipe rows, one for favorited and one for rated
 * recipes, each with its own adapter over the same favoritesViewModel. onCreateView inflates the
 * binding. onViewCreated then fills the labels from stringDataSource, starts observing both lists,
 * attaches the adapters and layout managers, and wires the two "view all" wrappers to navigation.
 * Each list observer switches between its RecyclerView and an empty placeholder, so a row shows
 * the placeholder when its list is null or has no recipes. The observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed while the fragment lives on.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2FavoritesRootBinding
import com.cyrarex.recipes.uiv2.adapters.FavoritesMainFavoritesListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.FavoritesMainRatedListRecyclerAdapter
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition

class FavoritesRootFragment : MainActivityDirectFragment() {

    /**
     * The bottom navigation stays visible, with the favorites item marked as active.
     */
    override val showBottomNavigationView = true
    override val activeNavigationViewItem = R.id.navigation_v2_favorites

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be accessed before the
     * view is inflated.
     */
    lateinit var binding: FragmentV2FavoritesRootBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentV2FavoritesRootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            favoriteTitleTextView.text = stringDataSource.getString("favorites")
            ratedTitleTextView.text = stringDataSource.getString("rated")
            likedViewAllTextView.text = stringDataSource.getString("viewall")
            ratedViewAllTextView.text = stringDataSource.getString("viewall")
            // Both placeholders use the same "favouritesempty" key, so the rated row shows the
            // same empty text as the favorites row.
            favoriteRecipeEmptyPlaceholderTextView.text =
                stringDataSource.getString("favouritesempty")
            ratedRecipeEmptyPlaceholderTextView.text =
                stringDataSource.getString("favouritesempty")

            // Runs on every emission. A null value or an empty allRecipes hides the row and shows
            // the placeholder, so an emitted list with zero recipes leaves only the placeholder
            // visible.
            viewModelProvider.favoritesViewModel.favoritesRecipeList.observe(viewLifecycleOwner) {
                if (it != null && it.allRecipes.isNotEmpty()) {
                    favoriteRecipeListRecyclerView.visibility = View.VISIBLE
                    favoriteRecipeEmptyPlaceholderTextView.visibility = View.GONE
                } else {
                    favoriteRecipeListRecyclerView.visibility = View.GONE
                    favoriteRecipeEmptyPlaceholderTextView.visibility = View.VISIBLE
                }
            }
            // Same toggle as above for the rated row, driven by ratedRecipeList instead.
            viewModelProvider.favoritesViewModel.ratedRecipeList.observe(viewLifecycleOwner) {
                if (it != null && it.allRecipes.isNotEmpty()) {
                    ratedRecipeListRecyclerView.visibility = View.VISIBLE
                    ratedRecipeEmptyPlaceholderTextView.visibility = View.GONE
                } else {
                    ratedRecipeListRecyclerView.visibility = View.GONE
                    ratedRecipeEmptyPlaceholderTextView.visibility = View.VISIBLE
                }
            }

            // Both adapters get this fragment and the same favoritesViewModel instance, so the two
            // rows share one source of state.
            favoriteRecipeListRecyclerView.adapter =
                FavoritesMainFavoritesListRecyclerAdapter(this@FavoritesRootFragment, viewModelProvider.favoritesViewModel)
            // HORIZONTAL with reverseLayout false lays the items out left to right in one
            // scrolling row.
            favoriteRecipeListRecyclerView.layoutManager = LinearLayoutManager(requireContext(),
                LinearLayoutManager.HORIZONTAL, false)

            ratedRecipeListRecyclerView.adapter =
                FavoritesMainRatedListRecyclerAdapter(this@FavoritesRootFragment, viewModelProvider.favoritesViewModel)
            ratedRecipeListRecyclerView.layoutManager = LinearLayoutManager(requireContext(),
                LinearLayoutManager.HORIZONTAL, false)

            // The listener is on the whole wrapper, so taps anywhere in it open the full favorites
            // list, not only taps on the text.
            likedViewAllWrapper.setOnClickListener {
                goToNavigationPosition(NavigationPosition.FavoritesAddedList)
            }
            ratedViewAllWrapper.setOnClickListener {
                goToNavigationPosition(NavigationPosition.FavoritesRatedList)
            }
        }
    }
}
