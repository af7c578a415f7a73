/*
 * Assigns a SettingsViewModel its language manager and preference manager, taken from providers
 * captured when the injector is built. injectMembers asks each provider once per call and passes
 * the result to a static setter that writes the field. Calling it again overwrites both fields.
 */
package com.cyrarex.recipes.uiv2.viewmodels;

import com.cyrarex.recipes.providers.LanguageManager;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SettingsViewModel_MembersInjector(
      Provider<LanguageManager> languageManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Equivalent to calling the constructor, while the return type hides this class behind
    // MembersInjector.
    return new SettingsViewModel_MembersInjector(languageManagerProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    // The language manager is set before the preference manager. A failure in the first get leaves
    // both fields unchanged.
    injectLanguageManager(instance, languageManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectLanguageManager(
      SettingsViewModel instance, LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectPreferenceManager(
      SettingsViewModel instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
