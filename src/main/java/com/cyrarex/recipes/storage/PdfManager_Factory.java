/*
 * Assembles a PdfManager from five dependencies: an Android Context, a StringsDataSource, a
 * RecipeDataSource, an IngredientListBuilder and an IPictureProducer. get pulls one value from
 * each provider in that order and passes them straight to the constructor, so a new PdfManager is
 * built on every call. Several of these dependency types also feed
 * PdfGenerationModelBuilder_Factory and IngredientListBuilder_Factory.
 */
package com.cyrarex.recipes.storage;

import android.content.Context;

import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfManager_Factory implements Factory<PdfManager> {
  private final Provider<Context> contextProvider;

  private final Provider<StringsDataSource> stringDataSourceProvider;

  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  private final Provider<IngredientListBuilder> ingredientListBuilderProvider;

  /**
   * Typed by the IPictureProducer interface, so whichever implementation this provider returns is
   * the one PdfManager receives.
   */
  private final Provider<IPictureProducer> pictureProducerProvider;

  public PdfManager_Factory(
      Provider<Context> contextProvider,
      Provider<StringsDataSource> stringDataSourceProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<IngredientListBuilder> ingredientListBuilderProvider,
      Provider<IPictureProducer> pictureProducerProvider) {
    this.contextProvider = contextProvider;
    this.stringDataSourceProvider = stringDataSourceProvider;
    this.recipeDataSourceProvider = recipeDataSourceProvider;
    this.ingredientListBuilderProvider = ingredientListBuilderProvider;
    this.pictureProducerProvider = pictureProducerProvider;
  }

  @Override
  public PdfManager get() {
    // Arguments follow PdfManager's constructor order. If any provider throws partway, the values
    // fetched before it are discarded and no PdfManager is created.
    return new PdfManager(
        contextProvider.get(),
        stringDataSourceProvider.get(),
        recipeDataSourceProvider.get(),
        ingredientListBuilderProvider.get(),
        pictureProducerProvider.get());
  }

  public static Factory<PdfManager> create(
      Provider<Context> contextProvider,
      Provider<StringsDataSource> stringDataSourceProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<IngredientListBuilder> ingredientListBuilderProvider,
      Provider<IPictureProducer> pictureProducerProvider) {
    // Mirrors the constructor's parameter order exactly and exposes the result only through the
    // Factory interface.
    return new PdfManager_Factory(
        contextProvider,
        stringDataSourceProvider,
        recipeDataSourceProvider,
        ingredientListBuilderProvider,
        pictureProducerProvider);
  }
}
