/*
 * Supplies CookingMethodStepsPicturesDataSource instances whose only dependency is the Recipes
 * storage model.
 */
package com.cyrarex.recipes.datasource;

import com.cyrarex.recipes.storage.model.Recipes;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() wraps whatever Recipes the provider returns in a new
 * CookingMethodStepsPicturesDataSource.
 */
public final class CookingMethodStepsPicturesDataSource_Factory implements Factory<CookingMethodStepsPicturesDataSource> {
  /**
   * Held for the life of the factory and read once on each get call.
   */
  private final Provider<Recipes> storageProvider;

  public CookingMethodStepsPicturesDataSource_Factory(Provider<Recipes> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public CookingMethodStepsPicturesDataSource get() {
    return new CookingMethodStepsPicturesDataSource(storageProvider.get());
  }

  /**
   * Static shortcut that returns the same kind of factory the public constructor builds.
   */
  public static Factory<CookingMethodStepsPicturesDataSource> create(Provider<Recipes> storageProvider) {
    return new CookingMethodStepsPicturesDataSource_Factory(storageProvider);
  }
}
