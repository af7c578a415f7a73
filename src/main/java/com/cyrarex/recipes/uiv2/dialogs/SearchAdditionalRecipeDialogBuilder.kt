/*
 * Shows a dialog where the user either types a recipe search or swipes through a pager of recipes,
 * then adds the chosen recipe to the meal plan. Constructing the builder resets the meal planner
 * view model's search state. initDialog then posts each query change into
 * customRecipeSearchRequest, and an observer on that value switches between the pager and the
 * result list. A pick from either path calls an add or replace method on the view model, chosen by
 * whether a mixerCode was given, and then dismisses the dialog.
 */
package com.cyrarex.recipes.uiv2.dialogs

import android.app.SearchManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.R
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrarex.recipes.databinding.DialogV2AdditionalRecipeSearchBinding
import com.cyrarex.recipes.datasource.model.MixerCode
import com.cyrarex.recipes.ui.viewmodel.RecipeBaseViewModel
import com.cyrarex.recipes.uiv2.adapters.ItemCustomDish
import com.cyrarex.recipes.uiv2.adapters.ItemDefaultDish
import com.cyrarex.recipes.uiv2.adapters.MealPlanSelectRecipeRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.SearchAdditionalRecipeListRecyclerAdapter
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment

/**
 * A null mixerCode means the pick is added as an extra recipe; a non-null one means it fills or
 * replaces that slot on the current day.
 */
class SearchAdditionalRecipeDialogBuilder(
    val fragment: MainActivityDirectFragment,
    val mixerCode: MixerCode? = null
) :
    CustomDialogBuilder<DialogV2AdditionalRecipeSearchBinding>(fragment) {
    /**
     * The view is inflated without a parent; the base builder decides where it is attached.
     */
    override fun inflate(): DialogV2AdditionalRecipeSearchBinding {
        return DialogV2AdditionalRecipeSearchBinding.inflate(LayoutInflater.from(context), null, false)
    }

    /**
     * Runs at construction, before initDialog attaches observers, so they start from cleared
     * search state rather than the previous dialog's results.
     */
    init {
        // clear some data
        fragment.viewModelProvider.mealPlannerViewModel.customRecipeSelectRecipeList.value = null
        // These use postValue, so they land later on the main thread, while the select list above
        // is cleared at once.
        fragment.viewModelProvider.mealPlannerViewModel.customRecipeSearchMixerCode.postValue(mixerCode?.code)
        fragment.viewModelProvider.mealPlannerViewModel.customRecipeSearchRequest.postValue(null)
        fragment.viewModelProvider.mealPlannerViewModel.customRecipeSearchResult.postValue(emptyList())
    }

    override fun initDialog() {
        // Finds the SearchView's inner text field by appcompat's search_src_text id; the safe call
        // skips the resize if the field is absent.
        binding.recipeSearchView.findViewById<EditText>(R.id.search_src_text)?.textSize = 15f
        binding.recipeSearchView.queryHint = stringsDataSource.getString("searchrecipe")

        val mealTypeToShow =
            (stringsDataSource.getString(mixerCode?.category ?: "anymeal")).capitalize()
        binding.mealTypeTextView.text = mealTypeToShow

        // Get the SearchView and set the searchable configuration
        val searchManager =
            fragment.requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
        if (searchManager != null) {
            binding.recipeSearchView.setSearchableInfo(searchManager.getSearchableInfo(fragment.requireActivity().componentName))
        }

        // Do not iconify the widget; expand it by default
        binding.recipeSearchView.setIconifiedByDefault(false)
        binding.recipeSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView's default handling; results
                // already follow every keystroke.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every change, including clearing the field, becomes the new request.
                viewModelProvider.mealPlannerViewModel.customRecipeSearchRequest.postValue(newText)
                return true
            }
        })

        viewModelProvider.settingsViewModel.theme.observe(fragment.viewLifecycleOwner) { theme ->
            binding.selectRecipeButton.setBackgroundResource(theme.buttonBackgroundResourceId)
        }

        viewModelProvider.mealPlannerViewModel.customRecipeSearchRequest.observe(fragment.viewLifecycleOwner) {
            // A null or blank request, which is the state set in init, shows the pager; any other
            // text shows the result list.
            if (it == null || it.isBlank()) {
                binding.recipeSelectWrapper.visibility = View.VISIBLE
                binding.recipeSearchResultRecyclerView.visibility = View.GONE
            } else {
                binding.recipeSelectWrapper.visibility = View.GONE
                binding.recipeSearchResultRecyclerView.visibility = View.VISIBLE
            }
        }

        // region searchResultRecycler
        binding.recipeSearchResultRecyclerView.adapter =
            SearchAdditionalRecipeListRecyclerAdapter(fragment) {
                // Handle result click
                when (it) {
                    is ItemDefaultDish -> {
                        if (mixerCode == null) {
                            viewModelProvider.mealPlannerViewModel.addAdditionalRecipe(it.model.id)
                        } else {
                            viewModelProvider.mealPlannerViewModel.setNewRecipeForCurrentDay(mixerCode, it.model.id)
                        }
                    }

                    is ItemCustomDish -> {
                        if (mixerCode == null) {
                            viewModelProvider.mealPlannerViewModel.addCustomRecipe(it.name)
                        } else {
                            viewModelProvider.mealPlannerViewModel.addCustomRecipeForCurrentDay(mixerCode, it.name)
                        }
                    }
                }
                // Runs after either kind of result is handled.
                dialog.dismiss()
            }
        // endregion

        // region selectRecipeRecycler
        var selectedRecipeViewModel: RecipeBaseViewModel? = null
        val adapter = MealPlanSelectRecipeRecyclerAdapter(fragment)
        binding.selectRecipeViewPager.adapter = adapter
        binding.selectRecipeViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val count = adapter.recipeList.size
                // The two indicator weights always sum to count + 1, with addToWeight moving
                // weight toward the side away from the center. With count 5 at position 0: balance
                // 1, addToWeight 0.475, left 4.525, right 1.475. At position 4: balance -0.6,
                // addToWeight -0.285, left 1.285, right 4.715.
                val centerPosition = (count / 2.0f)
                val leftRightBalance = (centerPosition - position) / centerPosition
                val addToWeight = leftRightBalance * 0.095 * count

                val weightLeft = count - position - addToWeight
                val beginLayoutLP = binding.progressIndicatorBeginLayout.layoutParams as LinearLayout.LayoutParams
                beginLayoutLP.weight = weightLeft.toFloat()
                binding.progressIndicatorBeginLayout.layoutParams = beginLayoutLP

                val weightRight = position + 1 + addToWeight
                val endLayoutLP = binding.progressIndicatorEndLayout.layoutParams as LinearLayout.LayoutParams
                endLayoutLP.weight = weightRight.toFloat()
                binding.progressIndicatorEndLayout.layoutParams = endLayoutLP

                // The empty check prevents indexing into an empty list.
                selectedRecipeViewModel = if(adapter.recipeList.isEmpty()) null else adapter.recipeList[position]
            }
        })
        // endregion

        binding.recipeSearchResultRecyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
        // With no item animator, result changes while typing are applied without item animations.
        binding.recipeSearchResultRecyclerView.itemAnimator = null
        // ViewPager2 holds its pages in an internal RecyclerView child, so nested scrolling is
        // turned off on that child.
        binding.selectRecipeViewPager.children.filter { it is RecyclerView }.firstOrNull()?.let {
            (it as RecyclerView).isNestedScrollingEnabled = false
        }
        binding.selectRecipeButton.text =
            if (mealTypeToShow == null || mealTypeToShow.isBlank()) stringsDataSource.getString("add")
            else {
                // The "%1" placeholder is replaced with the lowercased meal type, so "Lunch"
                // becomes "lunch".
                stringsDataSource.getString("addinstedofempty")
                    .replace("%1", mealTypeToShow.lowercase())
            }
        binding.selectRecipeButton.setOnClickListener {
            // If no page has been selected, nothing is added, but the dialog is still dismissed.
            selectedRecipeViewModel?.let {
                // add selected recipe to meal plan
                if (mixerCode == null) {
                    fragment.viewModelProvider.mealPlannerViewModel.addAdditionalRecipe(selectedRecipeViewModel!!.id)
                } else {
                    fragment.viewModelProvider.mealPlannerViewModel.setNewRecipeForCurrentDay(mixerCode, selectedRecipeViewModel!!.id)
                }
            }
            dialog.dismiss()
        }

        // work with pushing SearchView
        binding.rootWrapper.requestFocus()
    }
}
