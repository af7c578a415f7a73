/*
 * Fills five fields of a MealPlannerViewModel: a PreferenceManager, an
 * ICalendarStateRandomBuilder, a MixerStateRandomBuilder, a RecipeDataSource and a
 * MealPlannerWeeklyStatisticsBuilder. The constructor and create take the five Providers in that
 * order and keep them unchanged. Each injectMembers call pulls one value from every Provider and
 * writes it to the view model through a matching static setter, in the same order. The setters can
 * also be called one at a time to place a single value.
 */
package com.cyrarex.recipes.uiv2.viewmodels;

import com.cyrarex.recipes.datasource.ICalendarStateRandomBuilder;
import com.cyrarex.recipes.datasource.MealPlannerWeeklyStatisticsBuilder;
import com.cyrarex.recipes.datasource.MixerStateRandomBuilder;
import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealPlannerViewModel_MembersInjector implements MembersInjector<MealPlannerViewModel> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Typed by the ICalendarStateRandomBuilder interface, so any implementation of it may be
   * supplied here, whereas the next field asks for MixerStateRandomBuilder itself.
   */
  private final Provider<ICalendarStateRandomBuilder> calendarStateRandomBuilderProvider;

  private final Provider<MixerStateRandomBuilder> mixerStateRandomBuilderProvider;

  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  private final Provider<MealPlannerWeeklyStatisticsBuilder> mealPlannerWeeklyStatisticsBuilderProvider;

  /**
   * The five Providers all have distinct types, so a call that passes them in the wrong order does
   * not compile.
   */
  public MealPlannerViewModel_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ICalendarStateRandomBuilder> calendarStateRandomBuilderProvider,
      Provider<MixerStateRandomBuilder> mixerStateRandomBuilderProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<MealPlannerWeeklyStatisticsBuilder> mealPlannerWeeklyStatisticsBuilderProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.calendarStateRandomBuilderProvider = calendarStateRandomBuilderProvider;
    this.mixerStateRandomBuilderProvider = mixerStateRandomBuilderProvider;
    this.recipeDataSourceProvider = recipeDataSourceProvider;
    this.mealPlannerWeeklyStatisticsBuilderProvider = mealPlannerWeeklyStatisticsBuilderProvider;
  }

  public static MembersInjector<MealPlannerViewModel> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ICalendarStateRandomBuilder> calendarStateRandomBuilderProvider,
      Provider<MixerStateRandomBuilder> mixerStateRandomBuilderProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<MealPlannerWeeklyStatisticsBuilder> mealPlannerWeeklyStatisticsBuilderProvider) {
    return new MealPlannerViewModel_MembersInjector(preferenceManagerProvider, calendarStateRandomBuilderProvider, mixerStateRandomBuilderProvider, recipeDataSourceProvider, mealPlannerWeeklyStatisticsBuilderProvider);
  }

  @Override
  public void injectMembers(MealPlannerViewModel instance) {
    // The order is fixed: preference manager, calendar builder, mixer builder, recipe source,
    // statistics builder. If the third get throws, the first two fields are already set and the
    // last three are not.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectCalendarStateRandomBuilder(instance, calendarStateRandomBuilderProvider.get());
    injectMixerStateRandomBuilder(instance, mixerStateRandomBuilderProvider.get());
    injectRecipeDataSource(instance, recipeDataSourceProvider.get());
    injectMealPlannerWeeklyStatisticsBuilder(instance, mealPlannerWeeklyStatisticsBuilderProvider.get());
  }

  public static void injectPreferenceManager(MealPlannerViewModel instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Replaces the calendar builder with the argument as given, null included.
   */
  public static void injectCalendarStateRandomBuilder(MealPlannerViewModel instance,
      ICalendarStateRandomBuilder calendarStateRandomBuilder) {
    instance.calendarStateRandomBuilder = calendarStateRandomBuilder;
  }

  public static void injectMixerStateRandomBuilder(MealPlannerViewModel instance,
      MixerStateRandomBuilder mixerStateRandomBuilder) {
    instance.mixerStateRandomBuilder = mixerStateRandomBuilder;
  }

  public static void injectRecipeDataSource(MealPlannerViewModel instance,
      RecipeDataSource recipeDataSource) {
    instance.recipeDataSource = recipeDataSource;
  }

  /**
   * The last setter in the sequence; it stores the statistics builder without any check.
   */
  public static void injectMealPlannerWeeklyStatisticsBuilder(MealPlannerViewModel instance,
      MealPlannerWeeklyStatisticsBuilder mealPlannerWeeklyStatisticsBuilder) {
    instance.mealPlannerWeeklyStatisticsBuilder = mealPlannerWeeklyStatisticsBuilder;
  }
}
