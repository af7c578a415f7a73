/*
 * Builds CalendarStateExtendedBuilder objects for Dagger injection from three providers: the
 * recipe data source, preferences and a date format. The constructor or the static create method
 * stores the providers, and only get reads them, so nothing is resolved until an instance is
 * requested.
 */
package com.cyrarex.recipes.datasource;

import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.internal.Factory;

import java.text.DateFormat;

import javax.inject.Provider;

public final class CalendarStateExtendedBuilder_Factory implements Factory<CalendarStateExtendedBuilder> {
  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DateFormat> dateFormatProvider;

  public CalendarStateExtendedBuilder_Factory(Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DateFormat> dateFormatProvider) {
    this.recipeDataSourceProvider = recipeDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  /**
   * Each call reads all three providers from left to right in constructor order and passes the
   * results straight into a new builder.
   */
  @Override
  public CalendarStateExtendedBuilder get() {
    return new CalendarStateExtendedBuilder(recipeDataSourceProvider.get(), preferenceManagerProvider.get(), dateFormatProvider.get());
  }

  public static Factory<CalendarStateExtendedBuilder> create(Provider<RecipeDataSource> recipeDataSourceProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<DateFormat> dateFormatProvider) {
    return new CalendarStateExtendedBuilder_Factory(recipeDataSourceProvider, preferenceManagerProvider, dateFormatProvider);
  }
}
