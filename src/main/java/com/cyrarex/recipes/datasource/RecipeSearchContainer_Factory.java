/*
 * Builds RecipeSearchContainer objects from an Android Context and a locale string, and reads both
 * from their providers only when get runs.
 */
package com.cyrarex.recipes.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeSearchContainer_Factory implements Factory<RecipeSearchContainer> {
  private final Provider<Context> contextProvider;

  private final Provider<String> localeProvider;

  public RecipeSearchContainer_Factory(Provider<Context> contextProvider,
      Provider<String> localeProvider) {
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Context comes first and the locale second, matching the RecipeSearchContainer constructor.
   */
  @Override
  public RecipeSearchContainer get() {
    return new RecipeSearchContainer(contextProvider.get(), localeProvider.get());
  }

  public static Factory<RecipeSearchContainer> create(Provider<Context> contextProvider, Provider<String> localeProvider) {
    return new RecipeSearchContainer_Factory(contextProvider, localeProvider);
  }
}
