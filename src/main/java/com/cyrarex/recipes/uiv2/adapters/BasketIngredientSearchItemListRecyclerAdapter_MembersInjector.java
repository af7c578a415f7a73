/*
 * Sets the one StringsDataSource field of a BasketIngredientSearchItemListRecyclerAdapter from a
 * stored provider. injectMembers asks that provider for an object on each call and passes it to
 * the static injectStringsDataSource, which assigns it directly, so the adapter's field must be
 * reachable from this package.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketIngredientSearchItemListRecyclerAdapter_MembersInjector implements MembersInjector<BasketIngredientSearchItemListRecyclerAdapter> {
  private final Provider<StringsDataSource> stringsDataSourceProvider;

  public BasketIngredientSearchItemListRecyclerAdapter_MembersInjector(
      Provider<StringsDataSource> stringsDataSourceProvider) {
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  public static MembersInjector<BasketIngredientSearchItemListRecyclerAdapter> create(
      Provider<StringsDataSource> stringsDataSourceProvider) {
    return new BasketIngredientSearchItemListRecyclerAdapter_MembersInjector(stringsDataSourceProvider);
  }

  @Override
  public void injectMembers(BasketIngredientSearchItemListRecyclerAdapter instance) {
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
  }

  /**
   * Also usable without a provider; the argument is written as is, null included.
   */
  public static void injectStringsDataSource(
      BasketIngredientSearchItemListRecyclerAdapter instance,
      StringsDataSource stringsDataSource) {
    instance.stringsDataSource = stringsDataSource;
  }
}
