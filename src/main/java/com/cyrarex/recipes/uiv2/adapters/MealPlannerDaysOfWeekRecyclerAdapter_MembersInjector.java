/*
 * Sets the StringsDataSource of a MealPlannerDaysOfWeekRecyclerAdapter, written to its
 * stringDataSource field. Each injectMembers call takes one object from the stored provider and
 * passes it to the static setter, which assigns it directly, so that field must be reachable from
 * this package.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealPlannerDaysOfWeekRecyclerAdapter_MembersInjector implements MembersInjector<MealPlannerDaysOfWeekRecyclerAdapter> {
  private final Provider<StringsDataSource> stringDataSourceProvider;

  public MealPlannerDaysOfWeekRecyclerAdapter_MembersInjector(
      Provider<StringsDataSource> stringDataSourceProvider) {
    this.stringDataSourceProvider = stringDataSourceProvider;
  }

  public static MembersInjector<MealPlannerDaysOfWeekRecyclerAdapter> create(
      Provider<StringsDataSource> stringDataSourceProvider) {
    return new MealPlannerDaysOfWeekRecyclerAdapter_MembersInjector(stringDataSourceProvider);
  }

  @Override
  public void injectMembers(MealPlannerDaysOfWeekRecyclerAdapter instance) {
    injectStringDataSource(instance, stringDataSourceProvider.get());
  }

  /**
   * Can be called without a provider; the argument is stored unchanged, so null clears the field.
   */
  public static void injectStringDataSource(MealPlannerDaysOfWeekRecyclerAdapter instance,
      StringsDataSource stringDataSource) {
    instance.stringDataSource = stringDataSource;
  }
}
