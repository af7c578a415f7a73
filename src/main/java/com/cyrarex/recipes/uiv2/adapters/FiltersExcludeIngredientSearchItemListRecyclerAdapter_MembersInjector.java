/*
 * Supplies a FiltersExcludeIngredientSearchItemListRecyclerAdapter with its StringsDataSource.
 * injectMembers takes an object from the provider held since construction and passes it to
 * injectStringsDataSource, which writes it into the adapter's field directly, so that field must
 * be accessible from this package.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersExcludeIngredientSearchItemListRecyclerAdapter_MembersInjector implements MembersInjector<FiltersExcludeIngredientSearchItemListRecyclerAdapter> {
  private final Provider<StringsDataSource> stringsDataSourceProvider;

  public FiltersExcludeIngredientSearchItemListRecyclerAdapter_MembersInjector(
      Provider<StringsDataSource> stringsDataSourceProvider) {
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  public static MembersInjector<FiltersExcludeIngredientSearchItemListRecyclerAdapter> create(
      Provider<StringsDataSource> stringsDataSourceProvider) {
    return new FiltersExcludeIngredientSearchItemListRecyclerAdapter_MembersInjector(stringsDataSourceProvider);
  }

  @Override
  public void injectMembers(FiltersExcludeIngredientSearchItemListRecyclerAdapter instance) {
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
  }

  /**
   * Callable on its own to set the field; whatever is passed, including null, is stored unchanged.
   */
  public static void injectStringsDataSource(
      FiltersExcludeIngredientSearchItemListRecyclerAdapter instance,
      StringsDataSource stringsDataSource) {
    instance.stringsDataSource = stringsDataSource;
  }
}
