/*
 * Lists every screen the app can navigate to as a closed hierarchy of singleton objects, plus a
 * few data classes that carry arguments. Positions that extend Root start a fresh back stack when
 * opened through NavigationViewModel, and all other positions are pushed on top of the current
 * stack.
 */
package com.cyrarex.recipes.uiv2.viewmodels

sealed class NavigationPosition {
    companion object {
        /**
         * Marks an Education id that was not supplied.
         */
        private const val NULL = -1L
    }

    /**
     * Subtypes of Root replace the whole back stack when opened, and goBack never pops them.
     */
    sealed class Root : NavigationPosition()

    object SetRecipeList: NavigationPosition()

    object RecipesRoot : Root()

    object BasketIngredients : Root()

    object BasketIngredientSearch : NavigationPosition()

    object FavoritesRoot : Root()
    object FavoritesRatedList : NavigationPosition()
    object FavoritesAddedList : NavigationPosition()

    object SearchRecipeList: NavigationPosition()
    object LunchBoxList : NavigationPosition()
    object CreateLunchBox : NavigationPosition()
    object CookingOptions : NavigationPosition()

    object RecipesFilters: NavigationPosition()

    object HealthProfile: NavigationPosition()
    object CategoryList: NavigationPosition()
    object CategoryRecipeList: NavigationPosition()
    object SpecialCategoryRecipeList: NavigationPosition()
    object TagCategoryList: NavigationPosition()
    object TagCategoryRecipeList: NavigationPosition()
    object CompilationList: NavigationPosition()
    object CompilationRecipeList: NavigationPosition()
    object Tips: NavigationPosition()
    object RevealedSecretRecipes: NavigationPosition()
    object NorthforkWidget: NavigationPosition()

    object MealPlanner: Root()
    object MealPlannerCreate: Root()

    object Settings : Root()
    object PromoSubscription : NavigationPosition()
    object AnnualOfferSubscription : NavigationPosition()
    object PayUpFrontSubscription : NavigationPosition()
    object PromoCode: NavigationPosition()
    object ContactUs : NavigationPosition()
    object About : NavigationPosition()
    object Article : NavigationPosition()

    /**
     * As a data class it compares by value, which goBack relies on to tell whether the position
     * changed.
     */
    data class Education(
        val categoryId: Long = NULL,
        val contentId: Long = NULL,
        val themeColor: Int
    ) : NavigationPosition()

    data class ChatBot(
        val themeColor: Int
    ) : NavigationPosition()

    data class PromoSubscriptionRecipe(val newsLinkId: String = "") : NavigationPosition()
}
