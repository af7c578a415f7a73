/*
 * Builds the education feature's navigation graph. It picks a start screen from the ids it is
 * given, then registers three destinations: overview, category and content details. Each
 * destination gets the same storage, subscription, preference, strings, router, language and
 * logger dependencies. Only the overview builds a view model here. Category and details read their
 * ids from the back-stack entry and fall back to the host's ids when the route carries none.
 */
package com.cyrarex.recipes.feature.education.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.feature.education.VoteInfo
import com.cyrarex.recipes.feature.education.ui.router.EducationRouterImpl
import com.cyrarex.recipes.feature.education.vm.EducationViewModel
import com.cyrarex.recipes.feature.education.vm.EducationViewModelFactory
import com.cyrarex.recipes.storage.interfaces.IPreferenceManager
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager

/**
 * A value of -1 means no id was given. The start-screen check below compares against the same
 * value, written as a literal.
 */
private const val NO_CATEGORY_ID = -1L
private const val NO_CONTENT_ID = -1L

@Composable
internal fun EducationNavHost(
    navController: NavHostController,
    router: EducationRouterImpl,
    recipeStorageManager: IRecipeStorageManager,
    subscriptionManager: ISubscriptionManager,
    preferenceManager: IPreferenceManager,
    stringsProvider: StringsProvider,
    categoryId: Long = NO_CATEGORY_ID,
    contentId: Long = NO_CONTENT_ID,
    language: String,
    themeColorId: Int,
    eventLogger: IEventLogger,
    onVoteClick: (VoteInfo) -> Unit
) {
    // Start as deep as the given ids allow: overview, a category, or a single content item
    val screenToStartFrom = when {
        // The category id is checked first, so categoryId=-1 with contentId=9 still starts on the
        // overview. categoryId=5 with contentId=-1 starts on Category.
        categoryId == -1L -> Screens.Education.route
        contentId == -1L -> Screens.Category.route
        else -> Screens.ContentDetails.route
    }
    NavHost(navController, startDestination = screenToStartFrom) {
        composable(Screens.Education.route) {
            // The factory is used only when this entry's ViewModelStore has no EducationViewModel
            // yet, so recompositions reuse the same instance.
            val vm = viewModel<EducationViewModel>(
                factory = EducationViewModelFactory(
                    recipeStorageManager,
                    subscriptionManager,
                    preferenceManager,
                    stringsProvider,
                    router,
                    language,
                    eventLogger
                )
            )
            EducationScreen(vm, stringsProvider)
        }
        composable(
            route = Screens.Category.route,
            arguments = listOf(
                navArgument("categoryId") {
                    // The type is LongType so that getLong below reads the stored value. The
                    // default is a Long for the same reason.
                    type = NavType.LongType
                    // The host's id, which a start destination has no route to carry.
                    defaultValue = categoryId
                })
        ) { entry ->
            // The id carried in the route, so a category opened from the overview shows itself.
            CategoryScreen(
                entry.arguments!!.getLong("categoryId"),
                recipeStorageManager,
                subscriptionManager,
                preferenceManager,
                stringsProvider,
                router,
                language,
                eventLogger
            )
        }
        composable(
            route = Screens.ContentDetails.route,
            arguments = listOf(
                navArgument("categoryId") {
                    type = NavType.LongType
                    // Both ids default to the host's values, so starting directly on details with
                    // no route arguments still shows the requested item. Ids carried in the route
                    // take precedence.
                    defaultValue = categoryId
                },
                navArgument("contentId") {
                    type = NavType.LongType
                    // Only this screen receives themeColorId and onVoteClick.
                    defaultValue = contentId
                })
        ) { entry ->
            ContentDetailsScreen(
                entry.arguments!!.getLong("categoryId"),
                entry.arguments!!.getLong("contentId"),
                recipeStorageManager,
                subscriptionManager,
                preferenceManager,
                stringsProvider,
                router,
                language,
                eventLogger,
                themeColorId,
                onVoteClick
            )
        }
    }
}
