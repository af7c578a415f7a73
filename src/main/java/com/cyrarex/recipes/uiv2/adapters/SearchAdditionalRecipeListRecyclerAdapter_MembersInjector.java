/*
 * Sets the stringDataSource field of an existing SearchAdditionalRecipeListRecyclerAdapter. create
 * and the constructor only store the Provider; nothing is resolved until injectMembers, which
 * fetches a StringsDataSource and hands it to the static setter.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAdditionalRecipeListRecyclerAdapter_MembersInjector implements MembersInjector<SearchAdditionalRecipeListRecyclerAdapter> {
  private final Provider<StringsDataSource> stringDataSourceProvider;

  public SearchAdditionalRecipeListRecyclerAdapter_MembersInjector(Provider<StringsDataSource> stringDataSourceProvider) {
    this.stringDataSourceProvider = stringDataSourceProvider;
  }

  public static MembersInjector<SearchAdditionalRecipeListRecyclerAdapter> create(Provider<StringsDataSource> stringDataSourceProvider) {
    return new SearchAdditionalRecipeListRecyclerAdapter_MembersInjector(stringDataSourceProvider);
  }

  @Override
  public void injectMembers(SearchAdditionalRecipeListRecyclerAdapter instance) {
    // Calling injectMembers again on the same adapter overwrites the field with whatever the
    // provider returns next.
    injectStringDataSource(instance, stringDataSourceProvider.get());
  }

  public static void injectStringDataSource(SearchAdditionalRecipeListRecyclerAdapter instance,
      StringsDataSource stringDataSource) {
    instance.stringDataSource = stringDataSource;
  }
}
