/*
 * Collects the app's view models on one object, each resolved from Koin lazily through inject(),
 * so nothing is created until a property is first read.
 */
package com.cyrarex.recipes.uiv2.viewmodels

import com.cyrarex.recipes.feature.chat.vm.ChatViewModel
import com.cyrarex.recipes.feature.education.vm.EducationPreviewViewModel
import com.cyrarex.recipes.feature.promocode.PromotionViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin must be started before any property here is first read, since inject() looks up the global
 * Koin context at that moment.
 */
class RecipesViewModelProvider : KoinComponent {

    /**
     * Each property resolves once on first access and then keeps that instance for this provider's
     * lifetime.
     */
    val navigationViewModel: NavigationViewModel by inject()
    val recipesViewModel: RecipesViewModel by inject()
    val favoritesViewModel: FavoritesViewModel by inject()
    val recipeDataViewModel: RecipeDataViewModel by inject()
    val basketViewModel: BasketViewModel by inject()
    val filtersViewModel: FiltersViewModel by inject()
    val settingsViewModel: SettingsViewModel by inject()
    val mealPlannerViewModel: MealPlannerViewModel by inject()
    val tipsViewModel: TipsViewModel by inject()
    val secretRecipeViewModel: SecretRecipeViewModel by inject()
    val subscriptionViewModel: SubscriptionViewModel by inject()
    val articleViewModel: ArticleViewModel by inject()
    val notificationViewModel: NotificationViewModel by inject()
    val newsViewModel: NewsViewModel by inject()
    val authViewModel: AuthViewModel by inject()
    val lunchBoxViewModel: LunchBoxViewModel by inject()
    /**
     * These three come from feature packages, so their definitions must be in a loaded Koin
     * module.
     */
    val educationPreviewViewModel: EducationPreviewViewModel by inject()
    val chatViewModel: ChatViewModel by inject()
    val promotionViewModel: PromotionViewModel by inject()
}
