/*
 * Builds a SetDataSource from three dependencies: an IRecipeStorageManager, a StringsDataSource
 * and a RecipeDataSource, fetched from their providers and passed to the module's
 * provideSetDataSource. Every get call asks all three providers again and reruns the module
 * method, and a null result is turned into a NullPointerException.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.datasource.SetDataSource;
import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideSetDataSourceFactory implements Factory<SetDataSource> {
  private final ApplicationDependencyModule module;

  private final Provider<IRecipeStorageManager> recipeStorageManagerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  /**
   * Field order mirrors the parameter order of provideSetDataSource, which is storage manager,
   * strings source, then recipe data source.
   */
  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  public ApplicationDependencyModule_ProvideSetDataSourceFactory(
      ApplicationDependencyModule module,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider) {
    this.module = module;
    this.recipeStorageManagerProvider = recipeStorageManagerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.recipeDataSourceProvider = recipeDataSourceProvider;
  }

  @Override
  public SetDataSource get() {
    // Providers are asked left to right, so a failure while obtaining the storage manager stops
    // the strings and recipe data sources from being requested at all.
    return Preconditions.checkNotNull(
        module.provideSetDataSource(recipeStorageManagerProvider.get(), stringsDataSourceProvider.get(), recipeDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetDataSource> create(ApplicationDependencyModule module,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider) {
    return new ApplicationDependencyModule_ProvideSetDataSourceFactory(module, recipeStorageManagerProvider, stringsDataSourceProvider, recipeDataSourceProvider);
  }
}
