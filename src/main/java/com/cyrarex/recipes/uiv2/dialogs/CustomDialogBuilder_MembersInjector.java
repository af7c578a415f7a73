/*
 * Sets the stringsDataSource field of an already built CustomDialogBuilder for Dagger members
 * injection. injectMembers asks the stored Provider for a value and passes it to the static
 * setter, which callers can also use directly with a ready StringsDataSource.
 */
package com.cyrarex.recipes.uiv2.dialogs;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomDialogBuilder_MembersInjector implements MembersInjector<CustomDialogBuilder> {
  private final Provider<StringsDataSource> stringsDataSourceProvider;

  public CustomDialogBuilder_MembersInjector(Provider<StringsDataSource> stringsDataSourceProvider) {
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  public static MembersInjector<CustomDialogBuilder> create(
      Provider<StringsDataSource> stringsDataSourceProvider) {
    return new CustomDialogBuilder_MembersInjector(stringsDataSourceProvider);
  }

  @Override
  public void injectMembers(CustomDialogBuilder instance) {
    // get() runs once per injectMembers call, so the provider's scoping decides whether builders
    // share one instance.
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
  }

  public static void injectStringsDataSource(CustomDialogBuilder instance,
      StringsDataSource stringsDataSource) {
    // A direct field write, so that field cannot be private.
    instance.stringsDataSource = stringsDataSource;
  }
}
