/*
 * Supplies a RecipeListFragmentBase with a StringsDataSource taken from the stored Provider.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeListFragmentBase_MembersInjector implements MembersInjector<RecipeListFragmentBase> {
  private final Provider<StringsDataSource> stringDataSourceProvider;

  public RecipeListFragmentBase_MembersInjector(
      Provider<StringsDataSource> stringDataSourceProvider) {
    this.stringDataSourceProvider = stringDataSourceProvider;
  }

  public static MembersInjector<RecipeListFragmentBase> create(
      Provider<StringsDataSource> stringDataSourceProvider) {
    return new RecipeListFragmentBase_MembersInjector(stringDataSourceProvider);
  }

  @Override
  public void injectMembers(RecipeListFragmentBase instance) {
    // This class has no setter of its own; the assignment goes through the static helper of
    // MainActivityDirectFragment_MembersInjector. The instance must therefore fit that method's
    // parameter type, and a change to that helper changes this injection too.
    MainActivityDirectFragment_MembersInjector.injectStringDataSource(instance, stringDataSourceProvider.get());
  }
}
