/*
 * Gives a BasketIngredientsRecyclerAdapter its StringsDataSource by taking one object from the
 * stored provider on each injectMembers call. The object is then written straight into the
 * adapter's field through the static setter, replacing any earlier value.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketIngredientsRecyclerAdapter_MembersInjector implements MembersInjector<BasketIngredientsRecyclerAdapter> {
  private final Provider<StringsDataSource> stringsDataSourceProvider;

  public BasketIngredientsRecyclerAdapter_MembersInjector(
      Provider<StringsDataSource> stringsDataSourceProvider) {
    // Kept unchecked; a null provider only causes an error when injectMembers calls get().
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  public static MembersInjector<BasketIngredientsRecyclerAdapter> create(
      Provider<StringsDataSource> stringsDataSourceProvider) {
    return new BasketIngredientsRecyclerAdapter_MembersInjector(stringsDataSourceProvider);
  }

  @Override
  public void injectMembers(BasketIngredientsRecyclerAdapter instance) {
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
  }

  public static void injectStringsDataSource(BasketIngredientsRecyclerAdapter instance,
      StringsDataSource stringsDataSource) {
    instance.stringsDataSource = stringsDataSource;
  }
}
