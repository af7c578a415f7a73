/*
 * Supplies LanguageManager instances by giving a PreferenceManager to
 * ApplicationDependencyModule.provideLanguageManager. The module and the provider are stored once.
 * Each get() then asks the provider for a PreferenceManager and calls the module.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.providers.LanguageManager;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideLanguageManagerFactory implements Factory<LanguageManager> {
  private final ApplicationDependencyModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ApplicationDependencyModule_ProvideLanguageManagerFactory(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public LanguageManager get() {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLanguageManager(preferenceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same object the constructor would build, typed as Factory<LanguageManager>.
   */
  public static Factory<LanguageManager> create(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider) {
    return new ApplicationDependencyModule_ProvideLanguageManagerFactory(module, preferenceManagerProvider);
  }
}
