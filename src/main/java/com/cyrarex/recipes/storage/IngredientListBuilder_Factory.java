/*
 * Creates IngredientListBuilder objects from a Recipes value and a StringsDataSource. get builds a
 * new one per call from whatever the two providers return at that moment.
 */
package com.cyrarex.recipes.storage;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.model.Recipes;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies an IngredientListBuilder that needs Recipes and StringsDataSource.
 * BasketManager_Factory and PdfManager_Factory also take it through providers.
 */
public final class IngredientListBuilder_Factory implements Factory<IngredientListBuilder> {
  private final Provider<Recipes> recipeStorageProvider;

  private final Provider<StringsDataSource> stringDataSourceProvider;

  public IngredientListBuilder_Factory(Provider<Recipes> recipeStorageProvider,
      Provider<StringsDataSource> stringDataSourceProvider) {
    this.recipeStorageProvider = recipeStorageProvider;
    this.stringDataSourceProvider = stringDataSourceProvider;
  }

  @Override
  public IngredientListBuilder get() {
    // Recipes is requested before StringsDataSource, matching the constructor. Because the two
    // types differ, swapping them would fail to compile rather than misbehave.
    return new IngredientListBuilder(recipeStorageProvider.get(), stringDataSourceProvider.get());
  }

  /**
   * Returns the concrete factory typed only as Factory, so callers can do no more than call get.
   */
  public static Factory<IngredientListBuilder> create(
      Provider<Recipes> recipeStorageProvider,
      Provider<StringsDataSource> stringDataSourceProvider) {
    return new IngredientListBuilder_Factory(recipeStorageProvider, stringDataSourceProvider);
  }
}
