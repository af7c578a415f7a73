/*
 * Sets the stringsDataSource field of an existing SelectedExcludedIngredientsRootRecyclerAdapter
 * by the same path as the non-root injector: a stored Provider is resolved inside injectMembers
 * and the value goes through a public static setter.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedExcludedIngredientsRootRecyclerAdapter_MembersInjector implements MembersInjector<SelectedExcludedIngredientsRootRecyclerAdapter> {
  private final Provider<StringsDataSource> stringsDataSourceProvider;

  public SelectedExcludedIngredientsRootRecyclerAdapter_MembersInjector(Provider<StringsDataSource> stringsDataSourceProvider) {
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  public static MembersInjector<SelectedExcludedIngredientsRootRecyclerAdapter> create(Provider<StringsDataSource> stringsDataSourceProvider) {
    return new SelectedExcludedIngredientsRootRecyclerAdapter_MembersInjector(stringsDataSourceProvider);
  }

  @Override
  public void injectMembers(SelectedExcludedIngredientsRootRecyclerAdapter instance) {
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a StringsDataSource can set the field
   * without building an injector or a Provider.
   */
  public static void injectStringsDataSource(
      SelectedExcludedIngredientsRootRecyclerAdapter instance, StringsDataSource stringsDataSource) {
    instance.stringsDataSource = stringsDataSource;
  }
}
