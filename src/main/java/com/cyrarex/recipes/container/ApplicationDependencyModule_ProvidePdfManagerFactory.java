/*
 * Supplies PdfManager instances by passing a StringsDataSource, a RecipeDataSource, an
 * IngredientListBuilder and an IPictureProducer to ApplicationDependencyModule.providePdfManager.
 * Two of these inputs match types that other factories in this package produce. A Factory from the
 * IngredientListBuilder or IPictureProducer factory can therefore fill those providers, because
 * Factory extends Provider. Each get() resolves all four providers and calls the module once.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.IngredientListBuilder;
import com.cyrarex.recipes.storage.PdfManager;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvidePdfManagerFactory implements Factory<PdfManager> {
  private final ApplicationDependencyModule module;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  /**
   * Resolved on every get(), so if it is backed by the IngredientListBuilder factory, each
   * PdfManager triggers a new provideIngredientListBuilder call.
   */
  private final Provider<IngredientListBuilder> ingredientListBuilderProvider;

  /**
   * Likewise read per call. When fed by the IPictureProducer factory, each get() here causes one
   * providePictureProducer call.
   */
  private final Provider<IPictureProducer> pictureProducerProvider;

  public ApplicationDependencyModule_ProvidePdfManagerFactory(ApplicationDependencyModule module, Provider<StringsDataSource> stringsDataSourceProvider, Provider<RecipeDataSource> recipeDataSourceProvider, Provider<IngredientListBuilder> ingredientListBuilderProvider, Provider<IPictureProducer> pictureProducerProvider) {
    this.module = module;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.recipeDataSourceProvider = recipeDataSourceProvider;
    this.ingredientListBuilderProvider = ingredientListBuilderProvider;
    this.pictureProducerProvider = pictureProducerProvider;
  }

  @Override
  public PdfManager get() {
    // Providers are read left to right: strings, recipes, ingredient list builder, then picture
    // producer. If the module returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providePdfManager(stringsDataSourceProvider.get(), recipeDataSourceProvider.get(), ingredientListBuilderProvider.get(), pictureProducerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same instance as the constructor, typed as Factory<PdfManager>.
   */
  public static Factory<PdfManager> create(ApplicationDependencyModule module, Provider<StringsDataSource> stringsDataSourceProvider, Provider<RecipeDataSource> recipeDataSourceProvider, Provider<IngredientListBuilder> ingredientListBuilderProvider, Provider<IPictureProducer> pictureProducerProvider) {
    return new ApplicationDependencyModule_ProvidePdfManagerFactory(module, stringsDataSourceProvider, recipeDataSourceProvider, ingredientListBuilderProvider, pictureProducerProvider);
  }
}
