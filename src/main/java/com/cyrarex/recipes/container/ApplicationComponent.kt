/*
 * Declares the Dagger component that forms the application's object graph. Dagger generates its
 * implementation from the bindings in ApplicationDependencyModule, and each inject overload fills
 * the @Inject fields and methods of an object that was created outside the graph. The overloads
 * cover the application class, a messaging service and broadcast receivers, the main activity,
 * list adapters, a dialog builder, fragments and view models. A caller builds one component
 * instance and keeps it for as long as the scoped objects should live. It must call the matching
 * inject before reading any injected member, since until then those members stay unset.
 */
package com.cyrarex.recipes.container

import com.cyrarex.recipes.RecipesApplication
import com.cyrarex.recipes.receivers.FirebaseIncomingMessagingService
import com.cyrarex.recipes.receivers.NotifyFreeSubscriptionEndsBroadcastReceiver
import com.cyrarex.recipes.receivers.NotifyTipBroadcastReceiver
import com.cyrarex.recipes.receivers.SetupNotifyTipOnBootBroadcastReceiver
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.adapters.BasketIngredientSearchItemListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.BasketIngredientsRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.CategoryListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.FavoritesMainFavoritesListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.FavoritesMainRatedListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.FiltersExcludeIngredientSearchItemListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.MealPlanAdditionalRecipeListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.MealPlanMixerListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.MealPlanRecipeMixerRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.MealPlanSelectRecipeRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.MealPlannerDaysOfWeekRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.NewsRootRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.RecipeCookingStepPicturesRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.RecipeListRecyclerAdapterBase
import com.cyrarex.recipes.uiv2.adapters.RecipesRootCategoryListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.RecipesRootSetListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.SearchAdditionalRecipeListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.SelectedExcludedIngredientsRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.SelectedExcludedIngredientsRootRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.SetArticleBlockRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.SetRecipeListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.TagCategoryListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.TipsListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.TipsTitleRecyclerAdapter
import com.cyrarex.recipes.uiv2.dialogs.CustomDialogBuilderBase
import com.cyrarex.recipes.uiv2.fragments.AboutFragment
import com.cyrarex.recipes.uiv2.fragments.ArticleFragment
import com.cyrarex.recipes.uiv2.fragments.BottomSheetDialogFragmentBase
import com.cyrarex.recipes.uiv2.fragments.CategoryListFragment
import com.cyrarex.recipes.uiv2.fragments.CategoryRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.fragments.MealPlannerCreateFragment
import com.cyrarex.recipes.uiv2.fragments.MealPlannerFragment
import com.cyrarex.recipes.uiv2.fragments.NewsDetailsFragment
import com.cyrarex.recipes.uiv2.fragments.NewsDialogFragment
import com.cyrarex.recipes.uiv2.fragments.NewsListFragment
import com.cyrarex.recipes.uiv2.fragments.RecipeCookingFragment
import com.cyrarex.recipes.uiv2.fragments.RecipeDataFragment
import com.cyrarex.recipes.uiv2.fragments.RecipeEditNotesFragment
import com.cyrarex.recipes.uiv2.fragments.RecipeFiltersExcludeIngredientsFragment
import com.cyrarex.recipes.uiv2.fragments.RecipeFiltersFragment
import com.cyrarex.recipes.uiv2.fragments.RecipesRootFragment
import com.cyrarex.recipes.uiv2.fragments.RevealSecretRecipeFragment
import com.cyrarex.recipes.uiv2.fragments.SettingsFragment
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import com.cyrarex.recipes.uiv2.viewmodels.ArticleViewModel
import com.cyrarex.recipes.uiv2.viewmodels.BasketViewModel
import com.cyrarex.recipes.uiv2.viewmodels.FavoritesViewModel
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel
import com.cyrarex.recipes.uiv2.viewmodels.MealPlannerViewModel
import com.cyrarex.recipes.uiv2.viewmodels.NewsViewModel
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataViewModel
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import com.cyrarex.recipes.uiv2.viewmodels.SecretRecipeViewModel
import com.cyrarex.recipes.uiv2.viewmodels.SettingsViewModel
import com.cyrarex.recipes.uiv2.viewmodels.SubscriptionViewModel
import com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel

import dagger.Component

/**
 * Bindings in the module that carry this same scope annotation are created once per component
 * instance and then shared by every inject call, while unscoped bindings produce a fresh object at
 * each injection. Building a second component therefore yields a second, separate set of the
 * shared objects.
 */
@RecipeApplicationScope
@Component(
  modules = [
    ApplicationDependencyModule::class
  ]
)
interface ApplicationComponent {
  /**
   * Overloads are resolved by the argument's static type at compile time, and parameter names play
   * no part, so each type may appear in only one overload. Each method returns nothing and fills
   * the passed instance in place.
   */
  fun inject(recipeApplication: RecipesApplication)

  /**
   * The Android system creates services and broadcast receivers through no-argument constructors,
   * so Dagger cannot construct them. Their dependencies can arrive only through these
   * members-injection methods, which must run after the system has created the object and before
   * it uses any injected field.
   */
  fun inject(firebaseIncomingMessagingService: FirebaseIncomingMessagingService)
  fun inject(notifyFreeSubscriptionEndsBroadcastReceiver: NotifyFreeSubscriptionEndsBroadcastReceiver)
  fun inject(notifyTipBroadcastReceiver: NotifyTipBroadcastReceiver)
  fun inject(notifyTipBroadcastReceiver: SetupNotifyTipOnBootBroadcastReceiver)

  /**
   * An activity is likewise created by the framework, so it gets its dependencies through members
   * injection rather than a constructor.
   */
  fun inject(mainActivity: MainActivity)

  /**
   * Adapters are listed one by one because Dagger injects exactly the members of the declared
   * parameter type and its supertypes. It never injects the members that a subclass adds.
   */
  fun inject(basketIngredientSearchItemListRecyclerAdapter: BasketIngredientSearchItemListRecyclerAdapter)
  fun inject(basketIngredientsRecyclerAdapter: BasketIngredientsRecyclerAdapter)
  fun inject(categoryListRecyclerAdapter: CategoryListRecyclerAdapter)
  fun inject(favoritesMainFavoritesListRecyclerAdapter: FavoritesMainFavoritesListRecyclerAdapter)
  fun inject(favoritesMainRatedListRecyclerAdapter: FavoritesMainRatedListRecyclerAdapter)
  fun inject(filtersExcludeIngredientSearchItemListRecyclerAdapter: FiltersExcludeIngredientSearchItemListRecyclerAdapter)
  fun inject(mealPlanAdditionalRecipeListRecyclerAdapter: MealPlanAdditionalRecipeListRecyclerAdapter)
  fun inject(mealPlanMixerListRecyclerAdapter: MealPlanMixerListRecyclerAdapter)
  fun inject(mealPlanSelectRecipeRecyclerAdapter: MealPlanSelectRecipeRecyclerAdapter)
  fun inject(mealPlanRecipeListMixerRecyclerAdapter: MealPlanRecipeMixerRecyclerAdapter)
  fun inject(mealPlannerDaysOfWeekRecyclerAdapter: MealPlannerDaysOfWeekRecyclerAdapter)
  fun inject(newsRootRecyclerAdapter: NewsRootRecyclerAdapter)
  fun inject(recipeCookingStepPicturesRecyclerAdapter: RecipeCookingStepPicturesRecyclerAdapter)
  fun inject(recipeListRecyclerAdapterBase: RecipeListRecyclerAdapterBase)
  fun inject(recipesRootCategoryListRecyclerAdapter: RecipesRootCategoryListRecyclerAdapter)
  fun inject(recipesRootSetListRecyclerAdapter: RecipesRootSetListRecyclerAdapter)
  fun inject(searchAdditionalRecipeListRecyclerAdapter: SearchAdditionalRecipeListRecyclerAdapter)
  fun inject(selectedExcludedIngredientsRecyclerAdapter: SelectedExcludedIngredientsRecyclerAdapter)
  fun inject(selectedExcludedIngredientsRootRecyclerAdapter: SelectedExcludedIngredientsRootRecyclerAdapter)
  fun inject(setArticleBlockRecyclerAdapter: SetArticleBlockRecyclerAdapter)
  fun inject(setRecipeListRecyclerAdapter: SetRecipeListRecyclerAdapter)
  fun inject(tagCategoryListRecyclerAdapter: TagCategoryListRecyclerAdapter)
  fun inject(tipsRecyclerAdapter: TipsListRecyclerAdapter)
  fun inject(tipsTitleRecyclerAdapter: TipsTitleRecyclerAdapter)

  /**
   * The same base-type rule applies here. Subclasses of CustomDialogBuilderBase that are passed
   * through this method receive only the base class's injected members.
   */
  fun inject(customDialogBuilderBase: CustomDialogBuilderBase)

  /**
   * The framework re-creates fragments on configuration change and on process restore. Each new
   * instance is a separate object, so the matching inject call has to run again for it.
   */
  fun inject(aboutFragment: AboutFragment)
  fun inject(articleFragment: ArticleFragment)
  /**
   * As with the other base types, fields that subclasses of BottomSheetDialogFragmentBase declare
   * are not filled by this overload.
   */
  fun inject(bottomSheetDialogFragmentBase: BottomSheetDialogFragmentBase)
  fun inject(categoryListFragment: CategoryListFragment)
  fun inject(categoryRecipeListFragment: CategoryRecipeListFragment)
  fun inject(mainActivityDirectFragment: MainActivityDirectFragment)
  fun inject(mealPlannerCreateFragment: MealPlannerCreateFragment)
  fun inject(mealPlannerFragment: MealPlannerFragment)
  fun inject(newsDetailsFragment: NewsDetailsFragment)
  fun inject(newsDialogFragment: NewsDialogFragment)
  fun inject(newsListFragment: NewsListFragment)
  fun inject(recipeCookingFragment: RecipeCookingFragment)
  fun inject(recipeDataFragment: RecipeDataFragment)
  fun inject(recipeEditNotesFragment: RecipeEditNotesFragment)
  fun inject(recipeFiltersExcludeIngredientsFragment: RecipeFiltersExcludeIngredientsFragment)
  fun inject(recipeFiltersFragment: RecipeFiltersFragment)
  fun inject(recipesRootFragment: RecipesRootFragment)
  fun inject(revealSecretRecipeFragment: RevealSecretRecipeFragment)
  fun inject(settingsFragment: SettingsFragment)
  fun inject(subscriptionFragment: SubscriptionFragment)

  /**
   * Each view model instance is injected separately. Scoped bindings from the module resolve to
   * the same object in every view model injected by one component, while unscoped ones differ per
   * instance.
   */
  fun inject(articleViewModel: ArticleViewModel)
  fun inject(basketViewModel: BasketViewModel)
  fun inject(favoritesViewModel: FavoritesViewModel)
  fun inject(filtersViewModel: FiltersViewModel)
  fun inject(mealPlannerViewModel: MealPlannerViewModel)
  fun inject(newsViewModel: NewsViewModel)
  fun inject(recipeDataViewModel: RecipeDataViewModel)
  fun inject(recipesViewModel: RecipesViewModel)
  fun inject(recipesViewModelProvider: RecipesViewModelProvider)
  fun inject(secretRecipeViewModel: SecretRecipeViewModel)
  fun inject(settingsViewModel: SettingsViewModel)
  fun inject(subscriptionViewModel: SubscriptionViewModel)
  fun inject(tipsViewModel: TipsViewModel)
}
