/*
 * Shows the news item currently selected in the news view model and turns its action button into
 * navigation to whatever the news links to. onCreateView inflates the binding, and onViewCreated
 * then observes the theme and the selected news details to style and fill the views, and wires up
 * the back area and the button. The button handler dismisses the parent dialog, reads the current
 * link and branches on its type string, which is compared against the companion constants. Each
 * branch posts a selection into a shared view model, then moves MainActivity to a navigation
 * position or shows a dialog.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2NewsDetailsBinding
import com.cyrarex.recipes.datasource.CategoryDataSource
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.SetDataSource
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import com.cyrarex.recipes.uiv2.viewmodels.SubscriptionSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsDetailsFragment : Fragment(), KoinComponent {
    /**
     * Assigned in onCreateView; onViewCreated and every listener assume it is already inflated.
     */
    private lateinit var binding: FragmentV2NewsDetailsBinding

    /**
     * Koin resolves each dependency lazily on first access.
     */
    val stringDataSource: StringsDataSource by inject()
    val pictureProducer: IPictureProducer by inject()
    val categoryDataSource: CategoryDataSource by inject()
    val recipeDataSource: RecipeDataSource by inject()
    val setDataSource: SetDataSource by inject()
    val preferenceManager: PreferenceManager by inject()

    /**
     * requireActivity throws when the fragment is detached, and the cast throws when the host is
     * any activity other than MainActivity.
     */
    val mainActivity: MainActivity get() = requireActivity() as MainActivity

    /**
     * Each access goes through the activity, so this fragment uses the same provider as the
     * hosting MainActivity.
     */
    val viewModelProvider: RecipesViewModelProvider
        get() =
            mainActivity.viewModelProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the root view to the container
        // itself.
        binding = FragmentV2NewsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the default label until news details arrive, after which the observer below
        // replaces it.
        binding.newsGoToSourceButton.setText(stringDataSource.getString("opennew"))
        // Observing with viewLifecycleOwner stops the updates once the view is destroyed, so the
        // binding is never touched afterwards.
        viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) { theme ->
            binding.newMarkTextView.setBackgroundResource(theme.buttonBackgroundResourceId)
            binding.newsGoToSourceButton.setBackgroundResource(theme.buttonBackgroundResourceId)
        }
        viewModelProvider.newsViewModel.selectedNewsDetails.observe(viewLifecycleOwner) {
            // A rate-app link gets the "ratetheapp" label and every other link type gets
            // "opennew".
            binding.newsGoToSourceButton.setText(stringDataSource.getString(if (it.link.type == NewsLinkTypeRateApp) "ratetheapp" else "opennew"))
            binding.newsTitleTextView.text = it.title
            binding.newsDetailsTextView.text = it.text
            pictureProducer.setImageTo(it.image, binding.newsBackgroundImageView)
        }
        binding.backLayout.setOnClickListener {
            viewModelProvider.newsViewModel.goBack()
        }
        binding.newsGoToSourceButton.setOnClickListener {
            (parentFragment as DialogFragment).dismiss()
            // With no selected news details, nothing happens beyond the dismiss.
            val link = viewModelProvider.newsViewModel.selectedNewsDetails.value?.link ?: return@setOnClickListener
            // Falls back to mainGreenColor until a theme value exists; only the education branches
            // use it.
            val themeColorResourceId = viewModelProvider.settingsViewModel.theme.value?.colorResourceId ?: R.color.mainGreenColor
            when (link.type) {
                NewsLinkTypeRecipe -> {
                    val recipe = recipeDataSource.getRecipeListItemById(link.id) ?: return@setOnClickListener
                    // A locked recipe leads to a subscription offer instead of opening the recipe.
                    if (recipe.isLocked) {
                        viewModelProvider.subscriptionViewModel.subscriptionSource.postValue(
                            SubscriptionSource.LockedRecipe(recipe.name)
                        )

                        // The promo screen appears only for users who have never activated a
                        // subscription and only while a promo offer is loaded; otherwise the
                        // regular subscription dialog opens.
                        if (!preferenceManager.isSubscriptionEverActivated &&
                            (viewModelProvider.subscriptionViewModel.promoSubscription.value != null)
                        ) {
                            mainActivity.goToNavigationPosition(
                                NavigationPosition.PromoSubscriptionRecipe(link.id)
                            )
                        } else {
                            mainActivity.showDialogFragment(SubscriptionFragment(), true)
                        }
                    } else {
                        mainActivity.showRecipeDataDialogFragment(link.id, force = true)
                    }
                }
                NewsLinkTypeCategory -> {
                    // An unknown id ends the handler without navigating. postValue delivers the
                    // category asynchronously on the main thread, so the list screen receives it
                    // through its observer.
                    val category = categoryDataSource.getCategoryById(link.id) ?: return@setOnClickListener
                    viewModelProvider.recipesViewModel.selectedCategory.postValue(category)
                    mainActivity.goToNavigationPosition(NavigationPosition.CategoryRecipeList)
                }
                NewsLinkTypeCompilation -> {
                    // singleOrNull yields null when no compilation matches, when several match, or
                    // when the list is not loaded yet, and in each case the handler stops.
                    val compilation =
                        viewModelProvider.recipesViewModel.compilationList.value?.singleOrNull { compilation ->
                                compilation.value == link.id
                            } ?: return@setOnClickListener
                    viewModelProvider.recipesViewModel.selectedCompilation.postValue(compilation)
                    mainActivity.goToNavigationPosition(NavigationPosition.CompilationRecipeList)
                }
                NewsLinkTypeSet -> {
                    val set = setDataSource.getSetById(link.id) ?: return@setOnClickListener
                    viewModelProvider.recipesViewModel.selectedSet.postValue(set)
                    mainActivity.goToNavigationPosition(NavigationPosition.SetRecipeList)
                }
                NewsLinkTypeSubscription -> {
                    viewModelProvider.subscriptionViewModel.subscriptionSource.postValue(SubscriptionSource.News())
                    mainActivity.showDialogFragment(SubscriptionFragment(), true)
                }
                NewsLinkTypeEducationCategory -> {
                    // toLong throws NumberFormatException if the id is not numeric.
                    mainActivity.goToNavigationPosition(
                        NavigationPosition.Education(
                            categoryId = link.id.toLong(),
                            themeColor = themeColorResourceId
                        )
                    )
                }
                // For example, "12:34" gives categoryId 12 and contentId 34. An id without ':'
                // passes the whole id to both values.
                NewsLinkTypeEducationContent -> {
                    // The link id holds both values separated by ':'
                    mainActivity.goToNavigationPosition(
                        NavigationPosition.Education(
                            categoryId = link.id.substringBefore(':').toLong(),
                            contentId = link.id.substringAfter(':').toLong(),
                            themeColorResourceId
                        )
                    )
                }
                NewsLinkTypeRateApp -> {

                }
            }
        }
    }

    /**
     * Values of link.type recognised by the handler. Because the when has no else, any other type
     * takes no branch and does nothing.
     */
    companion object {
        const val NewsLinkTypeRecipe = "recipe"
        const val NewsLinkTypeSet = "set"
        const val NewsLinkTypeCategory = "category"
        const val NewsLinkTypeCompilation = "compilation"
        const val NewsLinkTypeSubscription = "subscription"
        const val NewsLinkTypeEducationCategory = "educategory"
        const val NewsLinkTypeEducationContent = "educontent"
        const val NewsLinkTypeRateApp = "rate"
    }
}
