/*
 * Supplies TipsDataSource instances that pair the Recipes storage model with the LanguageManager.
 */
package com.cyrarex.recipes.datasource;

import com.cyrarex.recipes.providers.LanguageManager;
import com.cyrarex.recipes.storage.model.Recipes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipsDataSource_Factory implements Factory<TipsDataSource> {
  private final Provider<Recipes> storageProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public TipsDataSource_Factory(Provider<Recipes> storageProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.storageProvider = storageProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  /**
   * Both providers are queried on each call, storage first, and the results go straight into a new
   * TipsDataSource.
   */
  @Override
  public TipsDataSource get() {
    return new TipsDataSource(storageProvider.get(), languageManagerProvider.get());
  }

  /**
   * Static shortcut that wraps the two providers in a factory.
   */
  public static Factory<TipsDataSource> create(Provider<Recipes> storageProvider, Provider<LanguageManager> languageManagerProvider) {
    return new TipsDataSource_Factory(storageProvider, languageManagerProvider);
  }
}
