package com.cyrarex.recipes.datasource;

import com.cyrarex.recipes.storage.model.RecipeStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IngredientModelListBuilder_Factory implements Factory<IngredientModelListBuilder> {
  private final Provider<RecipeStorage> storageProvider;

  /**
   * The locale arrives as a plain String, and the builder receives exactly what this provider
   * returns. Nothing is parsed here.
   */
  private final Provider<String> localeProvider;

  public IngredientModelListBuilder_Factory(Provider<RecipeStorage> storageProvider,
      Provider<String> localeProvider) {
    this.storageProvider = storageProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public IngredientModelListBuilder get() {
    // Storage comes first, locale second, and both are fetched on every call.
    return new IngredientModelListBuilder(storageProvider.get(), localeProvider.get());
  }

  public static Factory<IngredientModelListBuilder> create(Provider<RecipeStorage> storageProvider, Provider<String> localeProvider) {
    return new IngredientModelListBuilder_Factory(storageProvider, localeProvider);
  }
}
