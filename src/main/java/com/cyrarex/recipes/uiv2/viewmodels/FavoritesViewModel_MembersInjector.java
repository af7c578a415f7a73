/*
 * Fills a FavoritesViewModel with a RecipeDataSource and a PreferenceManager, each pulled from a
 * Provider captured by the constructor. injectMembers resolves the recipe source first, then the
 * preference manager, and writes each through its own static setter.
 */
package com.cyrarex.recipes.uiv2.viewmodels;

import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesViewModel_MembersInjector implements MembersInjector<FavoritesViewModel> {
  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public FavoritesViewModel_MembersInjector(
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.recipeDataSourceProvider = recipeDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<FavoritesViewModel> create(
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new FavoritesViewModel_MembersInjector(recipeDataSourceProvider, preferenceManagerProvider);
  }

  /**
   * Each call asks both Providers again, so injecting the same view model twice replaces the first
   * values with whatever the Providers return on the second call.
   */
  @Override
  public void injectMembers(FavoritesViewModel instance) {
    injectRecipeDataSource(instance, recipeDataSourceProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * A direct field write, so recipeDataSource must be visible from this package.
   */
  public static void injectRecipeDataSource(FavoritesViewModel instance,
      RecipeDataSource recipeDataSource) {
    instance.recipeDataSource = recipeDataSource;
  }

  public static void injectPreferenceManager(FavoritesViewModel instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
