/*
 * Sets the stringsDataSource field of an existing SelectedExcludedIngredientsRecyclerAdapter. The
 * injector holds a single Provider; injectMembers resolves it and passes the value to the static
 * setter, which writes the field directly and so needs that field to be visible within this
 * package.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedExcludedIngredientsRecyclerAdapter_MembersInjector implements MembersInjector<SelectedExcludedIngredientsRecyclerAdapter> {
  private final Provider<StringsDataSource> stringsDataSourceProvider;

  public SelectedExcludedIngredientsRecyclerAdapter_MembersInjector(Provider<StringsDataSource> stringsDataSourceProvider) {
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  public static MembersInjector<SelectedExcludedIngredientsRecyclerAdapter> create(Provider<StringsDataSource> stringsDataSourceProvider) {
    return new SelectedExcludedIngredientsRecyclerAdapter_MembersInjector(stringsDataSourceProvider);
  }

  @Override
  public void injectMembers(SelectedExcludedIngredientsRecyclerAdapter instance) {
    // The adapter must already be constructed when this runs, and its field stays unset until this
    // call.
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
  }

  public static void injectStringsDataSource(SelectedExcludedIngredientsRecyclerAdapter instance,
      StringsDataSource stringsDataSource) {
    instance.stringsDataSource = stringsDataSource;
  }
}
