/*
 * Supplies PdfGenerationModelBuilder instances from a PreferenceManager, a StringsDataSource and a
 * RecipeDataSource via ApplicationDependencyModule.providePdfGenerationModelBuilder. The module
 * and the three providers are set once in the constructor. Each get() reads the providers in that
 * order and passes the values to the module.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.PdfGenerationModelBuilder;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvidePdfGenerationModelBuilderFactory implements Factory<PdfGenerationModelBuilder> {
  private final ApplicationDependencyModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  /**
   * Only stores references. None of the three providers is called until get().
   */
  public ApplicationDependencyModule_ProvidePdfGenerationModelBuilderFactory(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider, Provider<StringsDataSource> stringsDataSourceProvider, Provider<RecipeDataSource> recipeDataSourceProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.recipeDataSourceProvider = recipeDataSourceProvider;
  }

  @Override
  public PdfGenerationModelBuilder get() {
    // Arguments are evaluated left to right: preferences, strings, then recipes, matching the
    // module method's parameter order. A null from the module makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePdfGenerationModelBuilder(preferenceManagerProvider.get(), stringsDataSourceProvider.get(), recipeDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returning the instance as Factory<PdfGenerationModelBuilder>.
   */
  public static Factory<PdfGenerationModelBuilder> create(ApplicationDependencyModule module, Provider<PreferenceManager> preferenceManagerProvider, Provider<StringsDataSource> stringsDataSourceProvider, Provider<RecipeDataSource> recipeDataSourceProvider) {
    return new ApplicationDependencyModule_ProvidePdfGenerationModelBuilderFactory(module, preferenceManagerProvider, stringsDataSourceProvider, recipeDataSourceProvider);
  }
}
