package com.cyrarex.recipes.datasource;

import com.cyrarex.recipes.providers.LanguageManager;
import com.cyrarex.recipes.storage.model.RecipeStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * StringsDataSource combines the recipe storage with the LanguageManager, and this factory only
 * supplies both.
 */
public final class StringsDataSource_Factory implements Factory<StringsDataSource> {
  private final Provider<RecipeStorage> storageProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public StringsDataSource_Factory(Provider<RecipeStorage> storageProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.storageProvider = storageProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public StringsDataSource get() {
    // Storage comes first, then the language manager. Each call re-queries both providers and
    // returns a new StringsDataSource.
    return new StringsDataSource(storageProvider.get(), languageManagerProvider.get());
  }

  public static Factory<StringsDataSource> create(Provider<RecipeStorage> storageProvider, Provider<LanguageManager> languageManagerProvider) {
    return new StringsDataSource_Factory(storageProvider, languageManagerProvider);
  }
}
