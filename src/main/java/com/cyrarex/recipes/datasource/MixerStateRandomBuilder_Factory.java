/*
 * Provides MixerStateRandomBuilder instances, each built around the RecipeDataSource that its
 * provider returns when get is called.
 */
package com.cyrarex.recipes.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixerStateRandomBuilder_Factory implements Factory<MixerStateRandomBuilder> {
  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  public MixerStateRandomBuilder_Factory(Provider<RecipeDataSource> recipeDataSourceProvider) {
    this.recipeDataSourceProvider = recipeDataSourceProvider;
  }

  @Override
  public MixerStateRandomBuilder get() {
    return new MixerStateRandomBuilder(recipeDataSourceProvider.get());
  }

  /**
   * Static factory method matching the single-argument constructor.
   */
  public static Factory<MixerStateRandomBuilder> create(Provider<RecipeDataSource> recipeDataSourceProvider) {
    return new MixerStateRandomBuilder_Factory(recipeDataSourceProvider);
  }
}
