package com.cyrarex.recipes.datasource;

import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NewsDataSource from preferences, the recipe storage manager and the strings source.
 */
public final class NewsDataSource_Factory implements Factory<NewsDataSource> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<IRecipeStorageManager> storageManagerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  /**
   * A null provider is not rejected here. It surfaces as a NullPointerException on the first
   * get().
   */
  public NewsDataSource_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IRecipeStorageManager> storageManagerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  @Override
  public NewsDataSource get() {
    // The NewsDataSource constructor fixes the order: preferences, storage manager, strings. Each
    // get() asks every provider again and returns a new instance.
    return new NewsDataSource(preferenceManagerProvider.get(), storageManagerProvider.get(), stringsDataSourceProvider.get());
  }

  public static Factory<NewsDataSource> create(Provider<PreferenceManager> preferenceManagerProvider, Provider<IRecipeStorageManager> storageManagerProvider, Provider<StringsDataSource> stringsDataSourceProvider) {
    return new NewsDataSource_Factory(preferenceManagerProvider, storageManagerProvider, stringsDataSourceProvider);
  }
}
