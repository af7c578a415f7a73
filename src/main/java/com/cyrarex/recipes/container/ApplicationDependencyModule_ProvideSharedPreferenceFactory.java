/*
 * Supplies SharedPreferences from the module's provideSharedPreference, which takes no arguments,
 * so this class depends on nothing beyond the module it holds.
 */
package com.cyrarex.recipes.container;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationDependencyModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_ProvideSharedPreferenceFactory(
      ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Every get calls the module anew; a null return throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideSharedPreference(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_ProvideSharedPreferenceFactory(module);
  }
}
