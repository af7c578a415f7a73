/*
 * Builds a MealPlannerViewModel for Koin. The class is a function of a scope and a parameter
 * holder, which is the shape Koin uses for a definition, so an instance can be registered as the
 * factory. invoke fetches each of the eight dependencies from the scope by its declared type and
 * passes them to the constructor by name.
 */
package com.cyrarex.recipes.container

import com.cyrarex.recipes.datasource.ICalendarStateRandomBuilder
import com.cyrarex.recipes.datasource.MealPlannerWeeklyStatisticsBuilder
import com.cyrarex.recipes.datasource.MixerStateRandomBuilder
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.RecipeDataSourceFacade
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager
import com.cyrarex.recipes.uiv2.viewmodels.MealPlannerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MealPlannerViewModelCreator : Function2<Scope, ParametersHolder, MealPlannerViewModel> {
    override fun invoke(scope: Scope, parameter: ParametersHolder): MealPlannerViewModel {
        // Each scope.get() is resolved from the type argument inferred from the declared variable
        // type, so these explicit types are what pick the binding.
        val preferenceManager: PreferenceManager = scope.get()
        // Fetched through the interface, so any implementation bound to
        // ICalendarStateRandomBuilder, such as CalendarStateExtendedBuilder, is what the view
        // model receives.
        val calendarStateRandomBuilder: ICalendarStateRandomBuilder = scope.get()
        val mixerStateRandomBuilder: MixerStateRandomBuilder = scope.get()
        val recipeDataSource: RecipeDataSource = scope.get()
        val mealPlannerWeeklyStatisticsBuilder: MealPlannerWeeklyStatisticsBuilder = scope.get()
        val recipeDataSourceFacade: RecipeDataSourceFacade = scope.get()
        val eventLogger: IEventLogger = scope.get()
        val subscriptionManager: ISubscriptionManager = scope.get()

        // Named arguments keep each dependency on the right parameter even if the constructor's
        // parameter order changes.
        return MealPlannerViewModel(
            preferenceManager = preferenceManager,
            calendarStateRandomBuilder = calendarStateRandomBuilder,
            mixerStateRandomBuilder = mixerStateRandomBuilder,
            recipeDataSource = recipeDataSource,
            mealPlannerWeeklyStatisticsBuilder = mealPlannerWeeklyStatisticsBuilder,
            recipeDataSourceFacade = recipeDataSourceFacade,
            eventLogger = eventLogger,
            subscriptionManager = subscriptionManager
        )
    }
}
