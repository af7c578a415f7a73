/*
 * Sets up a SettingsFragment with a StringsDataSource and a LanguageManager from two stored
 * Providers. The string field is written first, through
 * MainActivityDirectFragment_MembersInjector's static helper, and then the language manager
 * through the setter here.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.providers.LanguageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<StringsDataSource> stringDataSourceProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public SettingsFragment_MembersInjector(
      Provider<StringsDataSource> stringDataSourceProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.stringDataSourceProvider = stringDataSourceProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<StringsDataSource> stringDataSourceProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new SettingsFragment_MembersInjector(stringDataSourceProvider, languageManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Reuses another injector's helper, so SettingsFragment must be accepted by that helper's
    // parameter type.
    MainActivityDirectFragment_MembersInjector.injectStringDataSource(instance, stringDataSourceProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
  }

  /**
   * Stores the argument unchecked and replaces any earlier value; calling it again swaps the
   * manager.
   */
  public static void injectLanguageManager(SettingsFragment instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }
}
