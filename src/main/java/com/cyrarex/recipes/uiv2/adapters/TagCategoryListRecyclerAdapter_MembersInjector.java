/*
 * Sets the stringsDataSource field of an existing TagCategoryListRecyclerAdapter: a Provider
 * stored at construction is resolved on each injectMembers call and the value is assigned through
 * the static setter.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagCategoryListRecyclerAdapter_MembersInjector implements MembersInjector<TagCategoryListRecyclerAdapter> {
  private final Provider<StringsDataSource> stringsDataSourceProvider;

  public TagCategoryListRecyclerAdapter_MembersInjector(Provider<StringsDataSource> stringsDataSourceProvider) {
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  public static MembersInjector<TagCategoryListRecyclerAdapter> create(Provider<StringsDataSource> stringsDataSourceProvider) {
    return new TagCategoryListRecyclerAdapter_MembersInjector(stringsDataSourceProvider);
  }

  @Override
  public void injectMembers(TagCategoryListRecyclerAdapter instance) {
    // The provider is queried per call, so two injected adapters get the same or different
    // instances according to its binding.
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
  }

  public static void injectStringsDataSource(TagCategoryListRecyclerAdapter instance,
      StringsDataSource stringsDataSource) {
    instance.stringsDataSource = stringsDataSource;
  }
}
