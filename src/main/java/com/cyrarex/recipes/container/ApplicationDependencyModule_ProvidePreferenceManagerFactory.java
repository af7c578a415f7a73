/*
 * Builds a PreferenceManager through the module's providePreferenceManager, using a
 * SharedPreferences instance fetched through its provider at each request.
 */
package com.cyrarex.recipes.container;

import android.content.SharedPreferences;

import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvidePreferenceManagerFactory implements Factory<PreferenceManager> {
  private final ApplicationDependencyModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public ApplicationDependencyModule_ProvidePreferenceManagerFactory(
      ApplicationDependencyModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferenceManager get() {
    // Each call reruns the module method; a null return throws NullPointerException with the
    // message below rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.providePreferenceManager(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the same object the public constructor builds from these two arguments.
   */
  public static Factory<PreferenceManager> create(ApplicationDependencyModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new ApplicationDependencyModule_ProvidePreferenceManagerFactory(module, preferencesProvider);
  }
}
