/*
 * Gives a SecretRecipeViewModel its recipe data source and preference manager. Both providers are
 * stored at construction and read only inside injectMembers. That method assigns each result
 * through a static setter that writes the field on the instance.
 */
package com.cyrarex.recipes.uiv2.viewmodels;

import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretRecipeViewModel_MembersInjector implements MembersInjector<SecretRecipeViewModel> {
  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SecretRecipeViewModel_MembersInjector(
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.recipeDataSourceProvider = recipeDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SecretRecipeViewModel> create(
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SecretRecipeViewModel_MembersInjector(
        recipeDataSourceProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SecretRecipeViewModel instance) {
    // The recipe data source is set first. If its provider throws, the preference manager is never
    // fetched or assigned.
    injectRecipeDataSource(instance, recipeDataSourceProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * This is a direct field write, so the field must be visible within this package, and any value,
   * null included, is stored as given.
   */
  public static void injectRecipeDataSource(
      SecretRecipeViewModel instance, RecipeDataSource recipeDataSource) {
    instance.recipeDataSource = recipeDataSource;
  }

  public static void injectPreferenceManager(
      SecretRecipeViewModel instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
