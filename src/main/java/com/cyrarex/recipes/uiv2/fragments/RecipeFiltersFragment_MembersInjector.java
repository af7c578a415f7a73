/*
 * Sets the StringsDataSource field on a RecipeFiltersFragment; injectMembers asks the stored
 * Provider for one value per call and hands it to the static setter, which can also be called
 * directly with a chosen value.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeFiltersFragment_MembersInjector implements MembersInjector<RecipeFiltersFragment> {
  private final Provider<StringsDataSource> stringDataSourceProvider;

  public RecipeFiltersFragment_MembersInjector(
      Provider<StringsDataSource> stringDataSourceProvider) {
    this.stringDataSourceProvider = stringDataSourceProvider;
  }

  public static MembersInjector<RecipeFiltersFragment> create(
      Provider<StringsDataSource> stringDataSourceProvider) {
    return new RecipeFiltersFragment_MembersInjector(stringDataSourceProvider);
  }

  @Override
  public void injectMembers(RecipeFiltersFragment instance) {
    injectStringDataSource(instance, stringDataSourceProvider.get());
  }

  /**
   * Overwrites any earlier value with the argument as given, with no null check.
   */
  public static void injectStringDataSource(RecipeFiltersFragment instance,
      StringsDataSource stringDataSource) {
    instance.stringDataSource = stringDataSource;
  }
}
