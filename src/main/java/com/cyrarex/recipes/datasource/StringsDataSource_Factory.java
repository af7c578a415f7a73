package com.cyrarex.recipes.datasource;

import com.cyrarex.recipes.providers.LanguageManager;
import com.cyrarex.recipes.storage.model.Recipes;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function1;

import javax.inject.Provider;

/**
 * StringsDataSource combines the recipe storage with the LanguageManager and a lookup of the
 * default strings, and this factory only supplies the three.
 */
public final class StringsDataSource_Factory implements Factory<StringsDataSource> {
  private final Provider<Recipes> storageProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Function1<? super Integer, String>> getDefaultStringProvider;

  public StringsDataSource_Factory(Provider<Recipes> storageProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<Function1<? super Integer, String>> getDefaultStringProvider) {
    this.storageProvider = storageProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.getDefaultStringProvider = getDefaultStringProvider;
  }

  @Override
  public StringsDataSource get() {
    // Storage comes first, then the language manager, then the default strings. Each call
    // re-queries the providers and returns a new StringsDataSource.
    return new StringsDataSource(storageProvider.get(), languageManagerProvider.get(), getDefaultStringProvider.get());
  }

  public static Factory<StringsDataSource> create(Provider<Recipes> storageProvider, Provider<LanguageManager> languageManagerProvider, Provider<Function1<? super Integer, String>> getDefaultStringProvider) {
    return new StringsDataSource_Factory(storageProvider, languageManagerProvider, getDefaultStringProvider);
  }
}
