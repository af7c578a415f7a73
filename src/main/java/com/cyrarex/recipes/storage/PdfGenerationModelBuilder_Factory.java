/*
 * Produces PdfGenerationModelBuilder objects from a PreferenceManager, a StringsDataSource and a
 * RecipeDataSource. The three providers are stored at construction, and every get call draws one
 * value from each and builds a new builder.
 */
package com.cyrarex.recipes.storage;

import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfGenerationModelBuilder_Factory implements Factory<PdfGenerationModelBuilder> {
  private final Provider<PreferenceManager> preferencesProvider;

  private final Provider<StringsDataSource> stringDataSourceProvider;

  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  public PdfGenerationModelBuilder_Factory(Provider<PreferenceManager> preferencesProvider,
      Provider<StringsDataSource> stringDataSourceProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.stringDataSourceProvider = stringDataSourceProvider;
    this.recipeDataSourceProvider = recipeDataSourceProvider;
  }

  @Override
  public PdfGenerationModelBuilder get() {
    // The providers are queried left to right. If recipeDataSourceProvider throws, the preference
    // and strings values already fetched are dropped and no builder is made.
    return new PdfGenerationModelBuilder(preferencesProvider.get(), stringDataSourceProvider.get(), recipeDataSourceProvider.get());
  }

  /**
   * Passes the providers unchanged to the constructor in the same order and returns the result
   * typed as Factory.
   */
  public static Factory<PdfGenerationModelBuilder> create(
      Provider<PreferenceManager> preferencesProvider,
      Provider<StringsDataSource> stringDataSourceProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider) {
    return new PdfGenerationModelBuilder_Factory(preferencesProvider, stringDataSourceProvider, recipeDataSourceProvider);
  }
}
