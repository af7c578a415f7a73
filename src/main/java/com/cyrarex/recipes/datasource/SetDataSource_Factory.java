/*
 * Assembles SetDataSource objects from four dependencies: an Android Context, the recipe storage
 * manager, the strings data source and the recipe data source. The providers are kept in final
 * fields and queried together inside get, once each, in the order the SetDataSource constructor
 * declares.
 */
package com.cyrarex.recipes.datasource;

import android.content.Context;

import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDataSource_Factory implements Factory<SetDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<IRecipeStorageManager> storageManagerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  public SetDataSource_Factory(Provider<Context> contextProvider,
      Provider<IRecipeStorageManager> storageManagerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.recipeDataSourceProvider = recipeDataSourceProvider;
  }

  /**
   * All four providers are resolved before the constructor runs, so an exception from any provider
   * stops the new SetDataSource from being created.
   */
  @Override
  public SetDataSource get() {
    return new SetDataSource(contextProvider.get(), storageManagerProvider.get(), stringsDataSourceProvider.get(), recipeDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static Factory<SetDataSource> create(Provider<Context> contextProvider, Provider<IRecipeStorageManager> storageManagerProvider, Provider<StringsDataSource> stringsDataSourceProvider, Provider<RecipeDataSource> recipeDataSourceProvider) {
    return new SetDataSource_Factory(contextProvider, storageManagerProvider, stringsDataSourceProvider, recipeDataSourceProvider);
  }
}
