/*
 * Constructs a BasketManager from a PreferenceManager and an IngredientListBuilder. Each get call
 * asks both providers for a value and builds a new BasketManager from them.
 */
package com.cyrarex.recipes.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketManager_Factory implements Factory<BasketManager> {
  private final Provider<PreferenceManager> preferencesProvider;

  private final Provider<IngredientListBuilder> ingredientListBuilderProvider;

  public BasketManager_Factory(Provider<PreferenceManager> preferencesProvider,
      Provider<IngredientListBuilder> ingredientListBuilderProvider) {
    this.preferencesProvider = preferencesProvider;
    this.ingredientListBuilderProvider = ingredientListBuilderProvider;
  }

  @Override
  public BasketManager get() {
    // The providers are called in constructor order. A failure in the second leaves the already
    // fetched PreferenceManager unused.
    return new BasketManager(preferencesProvider.get(), ingredientListBuilderProvider.get());
  }

  public static Factory<BasketManager> create(Provider<PreferenceManager> preferencesProvider,
      Provider<IngredientListBuilder> ingredientListBuilderProvider) {
    return new BasketManager_Factory(preferencesProvider, ingredientListBuilderProvider);
  }
}
