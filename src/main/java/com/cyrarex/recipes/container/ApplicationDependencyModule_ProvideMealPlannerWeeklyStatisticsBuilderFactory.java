/*
 * Supplies MealPlannerWeeklyStatisticsBuilder instances by combining a RecipeDataSource and a
 * PreferenceManager through ApplicationDependencyModule.provideMealPlannerWeeklyStatisticsBuilder.
 * The module and both providers are set once in the constructor. Each get() reads both providers,
 * recipe source first, then calls the module.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.MealPlannerWeeklyStatisticsBuilder;
import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideMealPlannerWeeklyStatisticsBuilderFactory implements Factory<MealPlannerWeeklyStatisticsBuilder> {
  private final ApplicationDependencyModule module;

  /**
   * Resolved only when get() runs, not at construction, so creating this factory does not build a
   * RecipeDataSource.
   */
  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ApplicationDependencyModule_ProvideMealPlannerWeeklyStatisticsBuilderFactory(ApplicationDependencyModule module, Provider<RecipeDataSource> recipeDataSourceProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.recipeDataSourceProvider = recipeDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MealPlannerWeeklyStatisticsBuilder get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than returning null.
    return Preconditions.checkNotNull(
        module.provideMealPlannerWeeklyStatisticsBuilder(recipeDataSourceProvider.get(), preferenceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Constructor shortcut returning the instance as Factory<MealPlannerWeeklyStatisticsBuilder>.
   */
  public static Factory<MealPlannerWeeklyStatisticsBuilder> create(ApplicationDependencyModule module, Provider<RecipeDataSource> recipeDataSourceProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new ApplicationDependencyModule_ProvideMealPlannerWeeklyStatisticsBuilderFactory(module, recipeDataSourceProvider, preferenceManagerProvider);
  }
}
