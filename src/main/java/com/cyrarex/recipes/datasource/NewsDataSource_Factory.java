package com.cyrarex.recipes.datasource;

import com.cyrarex.recipes.providers.LanguageManager;
import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NewsDataSource from preferences, the recipe storage manager and the language manager.
 */
public final class NewsDataSource_Factory implements Factory<NewsDataSource> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<IRecipeStorageManager> storageManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  /**
   * A null provider is not rejected here. It surfaces as a NullPointerException on the first
   * get().
   */
  public NewsDataSource_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IRecipeStorageManager> storageManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public NewsDataSource get() {
    // The NewsDataSource constructor fixes the order: preferences, storage manager, language
    // manager. Each get() asks every provider again and returns a new instance.
    return new NewsDataSource(preferenceManagerProvider.get(), storageManagerProvider.get(), languageManagerProvider.get());
  }

  public static Factory<NewsDataSource> create(Provider<PreferenceManager> preferenceManagerProvider, Provider<IRecipeStorageManager> storageManagerProvider, Provider<LanguageManager> languageManagerProvider) {
    return new NewsDataSource_Factory(preferenceManagerProvider, storageManagerProvider, languageManagerProvider);
  }
}
