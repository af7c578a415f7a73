/*
 * Creates CategoryDataSource objects on demand for the Dagger graph. The five providers are
 * captured once in final fields, and none is called until get runs. Building the factory therefore
 * does not touch Context, storage or preferences, and any failure inside a provider shows up at
 * get time, not when the factory is made.
 */
package com.cyrarex.recipes.datasource;

import android.content.Context;

import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CategoryDataSource with five dependencies, including the Android Context and the
 * valuable-tag storage.
 */
public final class CategoryDataSource_Factory implements Factory<CategoryDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<IRecipeStorageManager> storageManagerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  /**
   * The tag storage interface is used without an import, so it lives in this same datasource
   * package.
   */
  private final Provider<IValuableTagStorage> valuableTagStorageProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Stores the providers as given with no null checks, so a null provider only fails with a
   * NullPointerException when get calls it.
   */
  public CategoryDataSource_Factory(Provider<Context> contextProvider,
      Provider<IRecipeStorageManager> storageManagerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<IValuableTagStorage> valuableTagStorageProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.valuableTagStorageProvider = valuableTagStorageProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CategoryDataSource get() {
    // Arguments follow the CategoryDataSource constructor: context, storage manager, strings
    // source, tag storage, preferences. Each provider is asked anew per get(), so nothing is kept between
    // calls.
    return new CategoryDataSource(contextProvider.get(), storageManagerProvider.get(), stringsDataSourceProvider.get(), valuableTagStorageProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the providers in the same order and returns
   * them wrapped as a Factory.
   */
  public static Factory<CategoryDataSource> create(Provider<Context> contextProvider, Provider<IRecipeStorageManager> storageManagerProvider, Provider<StringsDataSource> stringsDataSourceProvider, Provider<IValuableTagStorage> valuableTagStorageProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new CategoryDataSource_Factory(contextProvider, storageManagerProvider, stringsDataSourceProvider, valuableTagStorageProvider, preferenceManagerProvider);
  }
}
